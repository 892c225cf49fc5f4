/*
 * Builds a small RAR 4.x archive byte by byte for tests. writeRar writes the signature, a main
 * header, then a file header and the raw text bytes for each entry in the map's iteration order,
 * and an end block. Every header goes through block, which adds the shared prefix and its CRC.
 */
package com.selnodor.zipunzip.testsupport

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32

// 2024-01-01 00:00:00 as a DOS date and time.
private const val DOS_TIME = (44 shl 25) or (1 shl 21) or (1 shl 16)

/**
 * Writes a RAR 4.x archive holding the given entries (name to text) stored without compression
 * (method 0x30). No free tool writes RAR, so the bytes are built here. Names may use '/' for
 * folders.
 */
fun writeRar(file: File, entries: Map<String, String>) {
    file.outputStream().use { out ->
        out.write(byteArrayOf(0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x00))
        out.write(block(0x73, 0, ByteArray(6)))
        for ((name, text) in entries) {
            val data = text.toByteArray()
            val nameBytes = name.replace('/', '\\').toByteArray()
            // The fixed fields take 25 bytes (4+4+1+4+4+1+1+2+4) before the name. Packed and
            // unpacked sizes are both data.size because the text is stored as is.
            val fields = ByteBuffer.allocate(25 + nameBytes.size).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(data.size).putInt(data.size).put(2)
                .putInt(CRC32().apply { update(data) }.value.toInt())
                .putInt(DOS_TIME).put(20).put(0x30)
                .putShort(nameBytes.size.toShort()).putInt(0x20).put(nameBytes)
            // Flag 0x8000 tells the reader that a data area follows this header, with the packed
            // size above as its length.
            out.write(block(0x74, 0x8000, fields.array()))
            out.write(data)
        }
        // HEAD_FLAGS 0x4000 (skip if unknown), as RAR writes it; junrar accepts no other end block.
        out.write(block(0x7B, 0x4000, ByteArray(0)))
    }
}

// One block: HEAD_CRC (low 16 bits of the CRC32 of the rest), HEAD_TYPE, HEAD_FLAGS, HEAD_SIZE,
// then the block's own fields.
private fun block(type: Int, flags: Int, fields: ByteArray): ByteArray {
    // HEAD_SIZE counts the 7 prefix bytes plus the fields. For example, the main header's 6 zero
    // bytes give 13.
    val header = ByteBuffer.allocate(5 + fields.size).order(ByteOrder.LITTLE_ENDIAN)
        .put(type.toByte()).putShort(flags.toShort()).putShort((7 + fields.size).toShort())
        .put(fields).array()
    val crc = CRC32().apply { update(header) }.value.toShort()
    return ByteBuffer.allocate(2 + header.size).order(ByteOrder.LITTLE_ENDIAN)
        .putShort(crc).put(header).array()
}
