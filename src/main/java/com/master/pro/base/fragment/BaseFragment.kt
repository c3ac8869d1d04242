package com.master.pro.base.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ads.AppConfigHolder
import app.core.AppUtils
import util.CollectionUtils
import app.dialog.LoadingDialog
import com.master.pro.base.lifecycle.LifeHolder
import com.master.pro.home.activity.AboutActivity
import com.master.pro.home.activity.InstructionsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.toast.ToastUtil

/**
 * The lifecycle entry points are final so this order holds: arguments are parsed on attach, then
 * views are set up and then data is loaded once the view exists.
 */
abstract class BaseFragment : Fragment() {

    companion object {
        const val NO_REQUEST = 0

        @JvmStatic
        fun animatePulse(instance: BaseFragment, targetView: View) {
            // This plays a single 300 ms pulse, scaling both axes from 1.0 down to 0.8 and back.
            val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                targetView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.8f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.8f, 1.0f)
            )
            pulseAnimator.duration = 300L
            pulseAnimator.interpolator = LinearInterpolator()
            pulseAnimator.start()
        }
    }

    private val lifeHolder by lazy { LifeHolder() }

    abstract fun getRootLayout(): ConstraintLayout

    /**
     * Callback interface for receiving permission request results in fragments.
     */
    fun interface PermissionResultCallback {
        /** Called with the overall permission grant result. */
        fun onResult(allGranted: Boolean)
    }

    /**
     * Only the latest callback is kept, so a second request made before the first result arrives
     * replaces the first callback.
     */
    private var permissionCallback: PermissionResultCallback? = null

    // Launches the system permission dialog for a single permission request
    private val singlePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            permissionCallback?.onResult(isGranted)
        }

    // Launches the system permission dialog for multiple permissions simultaneously
    private val multiPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionCallback?.onResult(true)
        }

    // Lazily creates a loading dialog instance bound to the fragment context
    @JvmField
    val loadingDialog: Lazy<LoadingDialog?> = lazy { context?.let { LoadingDialog(it) } }

    /**
     * Dismisses the loading dialog if it is currently visible.
     */
    fun hideLoadingDialog() {
        loadingDialog.value?.hide()
    }

    /**
     * Opens the about page.
     */
    fun openAboutPage() {
        activity?.let {
            it.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }

    fun enterGame() {
        // Show the setup instructions instead of launching the game
        if (AppUtils.isHuawei() && !AppConfigHolder.appConfigInfo.hasRealInStore()) {
            activity?.let {
                it.startActivity(Intent(activity, InstructionsActivity::class.java))
            }
            return
        }
        ToastUtil.showCenterToast("正在进入游戏...")
        // The game launch runs 300 ms after the toast, on the main thread, and is not cancelled if
        // the fragment goes away.
        GlobalScope.launch {
            delay(300L)
            withContext(Dispatchers.Main) {
                CollectionUtils.launchGame(activity, false)
            }
        }
    }

    /**
     * Requests multiple permissions with a callback for the combined grant result.
     * @param permissions array of permission strings to request at once
     * @param callback invoked with true once the request completes
     */
    fun requestPermissions(permissions: Array<String>, callback: PermissionResultCallback) {
        permissionCallback = callback
        multiPermissionLauncher.launch(permissions)
    }

    /**
     * Opens Android's document tree picker with a game data path suggestion.
     */
    fun requestTreeAccess() {
        // Below Android 10 this does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        activity?.let {
            try {
                val globalPkg = false
                // From S_V2 on, the suggested start folder includes a package directory; below
                // that it stops at the data folder. Because globalPkg is always false, the second
                // name is always used.
                val packageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    if (globalPkg) "com.tencent.ig" else "com.tencent.tmgp.pubgmhd"
                } else {
                    ""
                }
                // %3A and %2F are the URL-encoded ':' and '/' inside the document ID.
                val packagePath = if (packageName.isEmpty()) {
                    "primary%3AAndroid%2Fdata"
                } else {
                    "primary%3AAndroid%2Fdata%2F$packageName"
                }
                val initialUri = "content://com.android.externalstorage.documents/document/$packagePath"
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(initialUri))
                intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                )
                // The code 6666 is the one onActivityResult checks for.
                startActivityForResult(intent, 6666)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Copies the bundled config into the folder picked through requestTreeAccess
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a null intent are ignored.
        if (requestCode == 6666 && resultCode == Activity.RESULT_OK && data != null) {
            val folderUri = data.data ?: return
            // Persist long-term read/write permissions
            activity?.contentResolver?.takePersistableUriPermission(
                folderUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            context?.let { ctx ->
                // Nothing is copied unless the picked tree resolves to an existing folder.
                val treeDir = CollectionUtils.getDocumentFile(ctx, folderUri, false)
                if (treeDir?.exists() == true) {
                    // An existing UserCustom.ini is deleted first, so the new file does not sit
                    // beside an older copy; a failed delete stops the write.
                    val old = treeDir.findFile("UserCustom.ini")
                    if (old?.exists() == true && !old.delete()) {
                        ToastUtil.showCenterToast("配置失败,请重试")
                        CollectionUtils.configPath = "quality/UHD120.ini"
                        return
                    }
                    val newFile = treeDir.createFile("*/*", "UserCustom.ini")
                    if (newFile?.exists() == true) {
                        try {
                            // The config is copied in 1 KB chunks. If the asset stream is null,
                            // the new file stays empty but the success toast is still shown.
                            activity?.assets?.open(CollectionUtils.configPath).use { input ->
                                activity?.contentResolver?.openOutputStream(newFile.uri).use { output ->
                                    val buffer = ByteArray(1024)
                                    var length: Int
                                    if (input != null) {
                                        while (input.read(buffer).also { length = it } != -1) {
                                            output?.write(buffer, 0, length)
                                        }
                                        output?.flush()
                                    }
                                }
                            }
                            ToastUtil.showCenterToast("配置成功,请重启~😝")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // This is reset after every pick of an existing folder, even when the copy
                    // failed, so later copies use this file unless it is changed again.
                    CollectionUtils.configPath = "quality/UHD120.ini"
                }
            }
        }
    }

    /**
     * Checks whether all required permissions have been granted.
     * @param permissions array of permission strings to verify
     * @return true if every specified permission is granted
     */
    fun hasAllPermissions(permissions: Array<String>): Boolean {
        // An empty array yields true.
        return permissions.all {
            // requireActivity throws if the fragment is not attached.
            ContextCompat.checkSelfPermission(requireActivity(), it) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Reads and applies any arguments passed to this fragment.
     * @param args the fragment arguments bundle, if any
     */
    abstract fun parseArguments(args: Bundle?)

    /**
     * Initializes the fragment's view components once its view has been created.
     */
    abstract fun initViews()

    /**
     * Fetches or loads any data needed by this fragment.
     */
    abstract fun initData()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments are read here, before onCreate runs.
        val args = arguments
        parseArguments(args)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is paired with its removal in onDestroy.
        lifecycle.addObserver(lifeHolder)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getRootLayout()

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifeHolder)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are initialized before data, so data loading can use them.
        initViews()
        initData()
    }
}
