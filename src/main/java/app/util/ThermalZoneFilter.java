/*
 * Accepts only files whose whole name is thermal_zone followed by one or more digits, such as
 * thermal_zone0.
 */
package app.util;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class ThermalZoneFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return Pattern.matches("thermal_zone[0-9]+", file.getName());
    }
}
