/*
 * Part of the stand-in for CameraKit (com.wonderkiln:camerakit, not served): writes the frames of
 * a recording, each a JPEG, as one Motion-JPEG video stream in an AVI (RIFF) file.
 */
package com.wonderkiln.camerakit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class MjpegAviWriter {

    private static final int AVIF_HASINDEX = 0x10;
    private static final int AVIIF_KEYFRAME = 0x10;

    private MjpegAviWriter() {
    }

    static void write(File file, int width, int height, int framesPerSecond, List<byte[]> frames)
            throws IOException {
        int maxFrame = 0;
        int moviSize = 4;
        for (byte[] frame : frames) {
            maxFrame = Math.max(maxFrame, frame.length);
            moviSize += 8 + padded(frame.length);
        }
        int hdrlSize = 4 + (8 + 56) + (8 + 4 + (8 + 56) + (8 + 40));
        int idx1Size = 16 * frames.size();
        int riffSize = 4 + (8 + hdrlSize) + (8 + moviSize) + (8 + idx1Size);

        ByteBuffer out = ByteBuffer.allocate(8 + riffSize).order(ByteOrder.LITTLE_ENDIAN);
        fourCc(out, "RIFF").putInt(riffSize);
        fourCc(out, "AVI ");

        fourCc(out, "LIST").putInt(hdrlSize);
        fourCc(out, "hdrl");
        fourCc(out, "avih").putInt(56);
        out.putInt(1_000_000 / framesPerSecond)          // microseconds per frame
                .putInt(maxFrame * framesPerSecond)      // max bytes per second
                .putInt(0)                               // padding granularity
                .putInt(AVIF_HASINDEX)
                .putInt(frames.size())                   // total frames
                .putInt(0)                               // initial frames
                .putInt(1)                               // streams
                .putInt(maxFrame)                        // suggested buffer size
                .putInt(width).putInt(height)
                .putInt(0).putInt(0).putInt(0).putInt(0);
        fourCc(out, "LIST").putInt(4 + (8 + 56) + (8 + 40));
        fourCc(out, "strl");
        fourCc(out, "strh").putInt(56);
        fourCc(out, "vids");
        fourCc(out, "MJPG");
        out.putInt(0)                                    // flags
                .putShort((short) 0).putShort((short) 0) // priority, language
                .putInt(0)                               // initial frames
                .putInt(1).putInt(framesPerSecond)       // scale, rate: frames per second
                .putInt(0)                               // start
                .putInt(frames.size())                   // length in frames
                .putInt(maxFrame)                        // suggested buffer size
                .putInt(-1)                              // quality: default
                .putInt(0)                               // sample size: varies
                .putShort((short) 0).putShort((short) 0).putShort((short) width).putShort((short) height);
        fourCc(out, "strf").putInt(40);
        out.putInt(40).putInt(width).putInt(height)
                .putShort((short) 1).putShort((short) 24); // planes, bits per pixel
        fourCc(out, "MJPG");
        out.putInt(width * height * 3).putInt(0).putInt(0).putInt(0).putInt(0);

        fourCc(out, "LIST").putInt(moviSize);
        int moviStart = out.position();
        fourCc(out, "movi");
        int[] offsets = new int[frames.size()];
        for (int i = 0; i < frames.size(); i++) {
            byte[] frame = frames.get(i);
            offsets[i] = out.position() - moviStart;
            fourCc(out, "00dc").putInt(frame.length);
            out.put(frame);
            if (frame.length % 2 == 1) {
                out.put((byte) 0);
            }
        }

        fourCc(out, "idx1").putInt(idx1Size);
        for (int i = 0; i < frames.size(); i++) {
            fourCc(out, "00dc").putInt(AVIIF_KEYFRAME).putInt(offsets[i]).putInt(frames.get(i).length);
        }

        try (OutputStream stream = new FileOutputStream(file)) {
            stream.write(out.array(), 0, out.position());
        }
    }

    private static int padded(int length) {
        return length + (length % 2);
    }

    private static ByteBuffer fourCc(ByteBuffer out, String code) {
        return out.put(code.getBytes(StandardCharsets.US_ASCII));
    }
}
