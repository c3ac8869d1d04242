/*
 * Tests three parts of CollectionUtils: the consent check, writing a chosen config asset into a
 * folder the user picked through the documents framework, and launching the game only when it is
 * installed. FolderProvider acts as the device storage: a DocumentsProvider over a temporary
 * folder whose document ids are file names and whose tree root id is "root". The config test
 * registers it under the test.storage authority and takes a persistable grant on that tree before
 * calling applyDeviceConfig.
 */
package util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.DocumentsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CollectionUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun consentIsNeededUntilTheFlagIsWritten() {
        // Fresh preferences lack agreement_dialog_show, so consent is needed until the flag is
        // committed.
        assertTrue(CollectionUtils.needsAgreement())
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
            .edit().putBoolean("agreement_dialog_show", true).commit()
        assertFalse(CollectionUtils.needsAgreement())
    }

    @Test
    fun configWriterPutsTheChosenAssetIntoUserCustomIniOfThePickedTree() {
        // An existing UserCustom.ini must be overwritten rather than joined by a second file,
        // which the single-entry check below proves.
        File(tmp.root, "UserCustom.ini").writeText("old")
        // root is a lateinit in the companion, so it must be set before the provider answers any
        // call.
        FolderProvider.root = tmp.root
        val info = ProviderInfo().apply {
            authority = "test.storage"; exported = true; grantUriPermissions = true
            readPermission = android.Manifest.permission.MANAGE_DOCUMENTS
            writePermission = android.Manifest.permission.MANAGE_DOCUMENTS
        }
        // Creating the provider with this info makes the test.storage authority resolvable for the
        // activity's content resolver.
        Robolectric.buildContentProvider(FolderProvider::class.java).create(info)
        val activity = activity()
        val tree = DocumentsContract.buildTreeDocumentUri("test.storage", "root")
        // Takes a read and write grant on the tree, as the user's folder pick would leave it.
        activity.contentResolver.takePersistableUriPermission(tree,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        // configPath selects which asset is written, here a path inside the app's assets.
        CollectionUtils.configPath = "csnapdragon/855.ini"
        var result: Boolean? = null
        // The callback receives the outcome; result stays null if it is never called, which the
        // assertion would catch.
        CollectionUtils.applyDeviceConfig(activity, { result = it }, false)

        assertEquals(true, result)
        val expected = activity.assets.open("csnapdragon/855.ini").use { it.readBytes().decodeToString() }
        assertEquals(expected, File(tmp.root, "UserCustom.ini").readText())
        // Exactly one entry remains: the write replaced the old content of UserCustom.ini in
        // place.
        assertEquals(1, tmp.root.list()!!.size)
    }

    @Test
    fun launchGameStartsTheGameWhenInstalledAndNothingOtherwise() {
        val activity = activity()
        // With the game not installed, no activity starts.
        CollectionUtils.launchGame(activity, false)
        assertNull(shadowOf(activity).nextStartedActivity)

        val pkg = "com.tencent.tmgp.pubgmhd"
        val main = ComponentName(pkg, "$pkg.MainActivity")
        val pm = shadowOf(activity.packageManager)
        // The package is installed and given a launcher activity, so a launch for it resolves to
        // main.
        pm.installPackage(PackageInfo().apply {
            packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        CollectionUtils.launchGame(activity, false)
        assertEquals(main, shadowOf(activity).nextStartedActivity.component)
    }

    /** The device's storage: a documents provider over one folder, ids are file names. */
    class FolderProvider : DocumentsProvider() {
        companion object { lateinit var root: File }

        /**
         * The id "root" is the folder itself, and any other id names a file directly inside it, so
         * the tree is one level deep.
         */
        private fun file(id: String) = if (id == "root") root else File(root, id)

        /**
         * Every row advertises create, delete and write support. Directories get the directory
         * MIME type, and files get the wildcard type.
         */
        private fun row(c: MatrixCursor, id: String) {
            val f = file(id)
            c.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, f.name)
                .add(Document.COLUMN_MIME_TYPE, if (f.isDirectory) Document.MIME_TYPE_DIR else "*/*")
                .add(Document.COLUMN_FLAGS, Document.FLAG_DIR_SUPPORTS_CREATE or Document.FLAG_SUPPORTS_DELETE or Document.FLAG_SUPPORTS_WRITE)
        }

        /**
         * A null projection falls back to the four columns that row() fills.
         */
        private fun cursor(p: Array<String>?) = MatrixCursor(p ?: arrayOf(Document.COLUMN_DOCUMENT_ID,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS))

        override fun onCreate() = true
        /**
         * No roots are reported; access goes only through the tree URI granted in the test.
         */
        override fun queryRoots(projection: Array<String>?): Cursor = MatrixCursor(projection ?: arrayOf())
        override fun queryDocument(id: String, p: Array<String>?): Cursor =
            cursor(p).also { if (file(id).exists()) row(it, id) }
        /**
         * Lists every file in root whatever the parent id, which matches the one-level layout.
         */
        override fun queryChildDocuments(parent: String, p: Array<String>?, sort: String?): Cursor =
            cursor(p).also { c -> root.list()!!.forEach { row(c, it) } }
        override fun openDocument(id: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.parseMode(mode))
        /**
         * Creates an empty file named exactly as asked and returns that name as its id; an
         * existing file of that name is kept as it is.
         */
        override fun createDocument(parent: String, mime: String, name: String): String =
            name.also { File(root, it).createNewFile() }
        override fun deleteDocument(id: String) { file(id).delete() }
        /**
         * Only root has children, matching the flat layout.
         */
        override fun isChildDocument(parent: String, id: String) = parent == "root"
    }
}
