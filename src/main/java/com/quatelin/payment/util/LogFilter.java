/*
 * Accepts any file whose name contains "logs", case-sensitively, whatever the directory.
 */
package com.quatelin.payment.util;

import java.io.File;
import java.io.FilenameFilter;

public class LogFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return (name.contains("logs"));
    }
}
