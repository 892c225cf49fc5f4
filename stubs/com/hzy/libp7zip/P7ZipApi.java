/*
 * Stand-in for p7zip's Android JNI library (com.hzy.libp7zip), which is not available here. It
 * takes the same 7z command line and hands the work to Apache Commons Compress (7z) and junrar (RAR).
 */
package com.hzy.libp7zip;

import com.github.junrar.Junrar;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

public class P7ZipApi {

    private static final byte[] SEVEN_Z = {0x37, 0x7A, (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C};
    private static final byte[] RAR = {0x52, 0x61, 0x72, 0x21, 0x1A, 0x07};

    /**
     * Runs "7z x archive -o<dir> [-aoa]" and returns p7zip's exit code: 0 success, 2 fatal error,
     * 7 command line error. Other switches are ignored.
     */
    public static int executeCommand(String command) {
        // Only 7z and RAR archives are recognised, by their first six bytes. Real 7z also extracts
        // formats such as zip and tar, which return 2 here. A missing or unreadable archive also
        // returns 2.
        List<String> args = split(command);
        if (args.size() < 3 || !args.get(1).equals("x")) {
            return 7;
        }
        String archive = null;
        String out = ".";
        // The first word is never checked, and the last -o wins. Bare words after the archive are
        // ignored, so 7z's file filters have no effect and every entry is extracted.
        for (String arg : args.subList(2, args.size())) {
            if (arg.startsWith("-o")) {
                out = arg.substring(2);
            } else if (!arg.startsWith("-") && archive == null) {
                archive = arg;
            }
        }
        if (archive == null) {
            return 7;
        }
        try {
            byte[] head = new byte[6];
            try (InputStream in = new FileInputStream(archive)) {
                in.readNBytes(head, 0, head.length);
            }
            File dir = new File(out);
            if (Arrays.equals(head, SEVEN_Z)) {
                extract7z(new File(archive), dir);
            } else if (Arrays.equals(head, RAR)) {
                dir.mkdirs();
                Junrar.extract(new File(archive), dir);
            } else {
                return 2;
            }
            return 0;
        } catch (Exception e) {
            return 2;
        }
    }

    private static void extract7z(File archive, File dir) throws Exception {
        try (SevenZFile sevenZ = SevenZFile.builder().setFile(archive).get()) {
            for (SevenZArchiveEntry entry : sevenZ.getEntries()) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    try (InputStream in = sevenZ.getInputStream(entry)) {
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /** Splits a command line at spaces outside single or double quotes; the quotes are dropped. */
    private static List<String> split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    arg.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (Character.isWhitespace(c)) {
                if (arg.length() > 0) {
                    args.add(arg.toString());
                    arg.setLength(0);
                }
            } else {
                arg.append(c);
            }
        }
        if (arg.length() > 0) {
            args.add(arg.toString());
        }
        return args;
    }
}
