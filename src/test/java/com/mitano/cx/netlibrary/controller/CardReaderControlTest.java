/*
 * Each test writes a card file, points the reader.card property at it and checks what
 * CardReaderControl.readingCard returns. The first two ASCII characters of the file name the card
 * kind, IC or ID, and the bytes after them are its content. An ID card's content is an 8-byte UID
 * followed by a 256-byte base message built by base, and a missing file reads as an empty string.
 * A second test turns photo bytes into a bitmap through MakeIDCardInfo.
 */
package com.mitano.cx.netlibrary.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.alnefen.n53.MakeIDCardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * ID/IC card reading through the reader stand-in, whose card is the file named by reader.card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardReaderControlTest {

    /** A base message as the card holds it: name space-padded at offset, card type at 248. */
    private static byte[] base(String name, int offset, char type) {
        byte[] base = new byte[256];
        // Padding to 15 characters gives exactly 30 bytes in UTF-16LE, so a name at offset 0 fills
        // bytes 0 to 29 and one at offset 158 fills bytes 158 to 187, both clear of the type byte
        // at 248.
        byte[] text = String.format("%-15s", name).getBytes(StandardCharsets.UTF_16LE);
        System.arraycopy(text, 0, base, offset, text.length);
        base[248] = (byte) type;
        return base;
    }

    private static void present(File card, String kind, byte[]... parts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(kind.getBytes(StandardCharsets.US_ASCII));
        for (byte[] part : parts) {
            out.write(part);
        }
        Files.write(card.toPath(), out.toByteArray());
    }

    @Test
    public void readsTheIcCardElseTheIdCardOfEachType() throws Exception {
        File card = File.createTempFile("card", ".bin");
        System.setProperty("reader.card", card.getPath());
        byte[] uid = new byte[8];
        present(card, "IC", new byte[]{1, 2, 3, 4});
        // The expected number is the four bytes read little-endian: 0x04030201 = 67305985.
        assertEquals("67305985", CardReaderControl.readingCard());
        present(card, "ID", uid, base("张三", 0, ' '));
        assertEquals("张三", CardReaderControl.readingCard());
        present(card, "ID", uid, base("陈大文", 0, 'I'));
        assertEquals("陈大文", CardReaderControl.readingCard());
        // With type 'J' the name is placed at offset 158 instead of 0.
        present(card, "ID", uid, base("玛丽", 158, 'J'));
        assertEquals("玛丽", CardReaderControl.readingCard());
        card.delete();
        assertEquals("", CardReaderControl.readingCard());
    }

    @Test
    public void photoBecomesABitmapOfThePhotoSizeAndNoPhotoNone() {
        MakeIDCardInfo info = new MakeIDCardInfo(base("张三", 0, ' '), 256);
        Bitmap photo = info.getBmpfile(new byte[1024]);
        assertEquals(102, photo.getWidth());
        assertEquals(126, photo.getHeight());
        assertNull(info.getBmpfile(new byte[0]));
    }
}
