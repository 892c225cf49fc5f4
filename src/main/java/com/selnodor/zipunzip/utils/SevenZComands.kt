package com.selnodor.zipunzip.utils

/**
 * Command lines for p7zip.
 */
object SevenZComands {

    /**
     * Extracts the archive with full paths into outPath, overwriting existing files. The paths are
     * quoted so that spaces survive.
     */
    fun getExtractCmd(archivePath: String, outPath: String): String =
        "7z x '$archivePath' '-o$outPath' -aoa"
}
