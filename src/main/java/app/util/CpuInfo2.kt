/*
 * Reads hardware details from the kernel's sysfs files and turns them into display strings. Each
 * reader opens one fixed path and parses its first line. Failures become fixed strings such as
 * "Unknown" or "0MHz", so the functions only throw in a case none of their catches covers. The
 * object also holds a frame holder class and three public mutable fields shared by every caller.
 */
package app.util

import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.regex.Pattern

object CpuInfo2 {
    @JvmStatic
    fun getCpuTemperature(): String? {
        var temperature: String? = null
        val errList: MutableList<String> = ArrayList()
        //Read temperature file
        var reader: BufferedReader? = null
        try {
            var line: String? = null
            val cpuInfoFile = File("/sys/class/thermal/")
            // If listFiles returns null, the cast throws and the generic catch reports "Unknown".
            val files = cpuInfoFile.listFiles(ThermalZoneFilter()) as Array<File>
            if (files.size > 0) {
                // When any zone matches, only zone0 is read, whatever the matching entries were.
                val temperatureFileName = "/sys/class/thermal/thermal_zone0/temp"
                reader = BufferedReader(FileReader(temperatureFileName))
                line = reader.readLine()
                if (line != null) {
                    // The kernel reports millidegrees, so 45000 becomes "45.0°C"; a file with no
                    // line leaves the result null.
                    val temp = line.toLong()
                    if (temp < 0) {
                        temperature = "Unknown"
                    } else {
                        temperature = (temp / 1000.0).toFloat().toString() + "°C"
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            errList.add(e.toString())
            temperature = "Unknown"
        } catch (ex: Exception) {
            ex.printStackTrace()
            temperature = "Unknown"
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return temperature
    }

    class CpuCoreFilter : FileFilter {
        override fun accept(pathname: File?): Boolean {
            //Check if filename is "cpu", followed by a single digit number
            val name = pathname?.name
            // Pattern.matches tests the whole name, so "cpu3" passes while "cpu10" and "cpufreq"
            // fail.
            return if (name != null && Pattern.matches("cpu[0-9]", name)) {
                true
            } else false
        }
    }

    @JvmStatic
    fun getMaxCpuFreq(): String {
        var result = ""
        var cpuFreq = "0"
        try {
            val streamReader = BufferedReader(FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))
            // The file holds kHz, so 2841600 becomes "2841.6"; String.format uses the default
            // locale, which may give a comma instead.
            cpuFreq = String.format("%.1f", (streamReader.readLine().toInt() / 1000.0))
            try {
                streamReader.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            // Any read or parse failure yields "0MHz".
            cpuFreq = "0"
            ex.printStackTrace()
        }
        result = "$cpuFreq"
        result += "MHz"
        return result
    }

    @JvmStatic
    fun getMinCpuFreq(): String {
        var result = ""
        var cpuFreq = "0"
        try {
            val streamReader = BufferedReader(FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"))
            // The same conversion on the minimum file, so 300000 becomes "300.0MHz".
            cpuFreq = String.format("%.1f", (streamReader.readLine().toInt() / 1000.0))
            try {
                streamReader.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            cpuFreq = "0"
            ex.printStackTrace()
        }
        result = "$cpuFreq"
        result += "MHz"
        return result
    }

    /**
     * The holder receives itself and a Long with each call of callback.
     */
    class FrameTarget(@JvmField val callback: (FrameTarget, Long) -> Unit) {
        // The frame action (a Function1 of the frame time) that reposts or ends the sampling.
        @JvmField
        var frameCallback: kotlin.jvm.internal.Lambda<*> = IdleFrameAction.INSTANCE
    }
    /**
     * These fields sit on the singleton, so every caller reads and writes the same values without
     * any locking.
     */
    @JvmField
    var lastValue: String? = null
    @JvmField
    var lastCount = 0
    @JvmField
    var lastTimestamp = 0L
}
