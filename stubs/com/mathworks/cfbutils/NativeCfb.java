// Stand-in for MATLAB's native file-browser utilities (com.mathworks.cfbutils), which can't be
// had outside MATLAB: answers from the Java process and the file store instead of native calls.
package com.mathworks.cfbutils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class NativeCfb {
    private NativeCfb() {
    }

    public static String getCurrentDirectory() {
        return System.getProperty("user.dir");
    }

    /**
     * @return true when the folder's file store keeps names decomposed (NFD), as HFS+ does;
     * false when it does not, or when that can't be told
     */
    public static boolean useNormalizedForm(String folder) {
        try {
            return "hfs".equalsIgnoreCase(Files.getFileStore(Paths.get(folder)).type());
        } catch (IOException e) {
            return false;
        }
    }
}
