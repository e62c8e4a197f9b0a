/*
 * Opens a PDF by reading the whole file and indexing each "N 0 obj … endobj" body by its object
 * number. It then finds the catalog and walks its page tree depth-first into a list of pages. The
 * list is stored under a new id, and that id is set as the PdfDocument's native document pointer,
 * which the later native calls receive. Loading a page takes another id from the same counter and
 * maps it to the Page; the size and render calls look the page up by that id. Both maps are read
 * and written only while holding the documents lock.
 */
package com.zaldaza.cloudclass.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Robolectric set-up only: on a device pdfium-android's native library opens and draws a PDF; its Android .so files
 * cannot load in the JVM, so here the file is read in Java: the page tree (from the catalog, with inherited MediaBox
 * sizes) and each page's shown strings ({@code (..) Tj}), drawn as lines of text on a white page.
 */
@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {
    /**
     * Only generation-0 objects are matched. The body stops at the first endobj, and DOTALL lets
     * it span lines.
     */
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+0\\s+obj(.*?)endobj", Pattern.DOTALL);
    /**
     * Group 1 is the string inside the parentheses, where an escaped character counts as one unit.
     * For example, "(Hi \(x\)) Tj" captures Hi \(x\).
     */
    private static final Pattern TEXT = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*Tj");
    /**
     * Documents and pages share one counter starting at 1, so an id in one map never collides with
     * an id in the other.
     */
    private static final AtomicLong ids = new AtomicLong(1);
    private static final Map<Long, List<Page>> documents = new HashMap<>();
    private static final Map<Long, Page> pages = new HashMap<>();

    private static final class Page {
        final float width;
        final float height;
        final List<String> lines = new ArrayList<>();

        /**
         * The box is [x0, y0, x1, y1]; for example, 0 0 612 792 gives a page 612 wide and 792
         * high.
         */
        Page(float[] box) {
            width = box[2] - box[0];
            height = box[3] - box[1];
        }
    }

    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // ISO-8859-1 maps each byte to exactly one char, so binary stream bytes cannot break the
        // regex matching.
        String pdf = new String(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> objects = new HashMap<>();
        // If an object number appears twice, the later body in the file replaces the earlier one.
        for (Matcher m = OBJ.matcher(pdf); m.find(); ) objects.put(m.group(1), m.group(2));
        String root = objects.values().stream().filter(o -> o.matches("(?s).*/Type\\s*/Catalog\\b.*")).findFirst().orElse(null);
        String tree = root == null ? null : ref(root, "/Pages");
        // An IOException is thrown when there is no catalog, the catalog has no /Pages reference,
        // or that object is absent.
        if (tree == null || !objects.containsKey(tree)) throw new IOException("File not in PDF format or corrupted.");
        List<Page> list = new ArrayList<>();
        // This 612×792 box is used only when no node on the path from the root to a page sets its
        // own MediaBox.
        addPages(objects, objects.get(tree), new float[]{0, 0, 612, 792}, list);
        PdfDocument document = ReflectionHelpers.callConstructor(PdfDocument.class);
        ReflectionHelpers.setField(document, "parcelFileDescriptor", fd);
        long id = ids.getAndIncrement();
        synchronized (documents) {
            documents.put(id, list);
        }
        // Later native calls receive this id as their doc argument.
        ReflectionHelpers.setField(document, "mNativeDocPtr", id);
        return document;
    }

    private static void addPages(Map<String, String> objects, String node, float[] box, List<Page> out) {
        // A node's own MediaBox replaces the inherited one, and the replacement is passed down to
        // all of its kids.
        Matcher b = Pattern.compile("/MediaBox\\s*\\[([^\\]]*)\\]").matcher(node);
        if (b.find()) {
            String[] n = b.group(1).trim().split("\\s+");
            // The box needs four numbers; fewer or non-numeric values throw.
            box = new float[]{Float.parseFloat(n[0]), Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3])};
        }
        Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(node);
        if (kids.find()) {
            for (Matcher k = Pattern.compile("(\\d+)\\s+0\\s+R").matcher(kids.group(1)); k.find(); ) {
                // Kids are visited in their listed order, so page indexes follow the tree; a
                // reference to an object not in the file is skipped.
                if (objects.containsKey(k.group(1))) addPages(objects, objects.get(k.group(1)), box, out);
            }
            // A node with /Kids is treated as an inner node and never becomes a page itself.
            return;
        }
        Page page = new Page(box);
        // Only a /Contents entry followed by a single reference is read. With no such entry, ref
        // returns null, the lookup gives null, and the page has no lines.
        String contents = objects.get(ref(node, "/Contents"));
        // Each backslash pair becomes the character after it, so \( gives ( and \\ gives \.
        for (Matcher t = TEXT.matcher(contents == null ? "" : contents); t.find(); ) page.lines.add(t.group(1).replaceAll("\\\\(.)", "$1"));
        out.add(page);
    }

    private static String ref(String object, String key) {
        // The key is quoted so it matches literally, and it must be followed by "N 0 R". The first
        // such number is returned.
        Matcher m = Pattern.compile(Pattern.quote(key) + "\\s+(\\d+)\\s+0\\s+R").matcher(object);
        return m.find() ? m.group(1) : null;
    }

    @Implementation
    protected int nativeGetPageCount(long doc) {
        synchronized (documents) {
            // The doc must be an id from newDocument that is still open.
            return documents.get(doc).size();
        }
    }

    @Implementation
    protected long nativeLoadPage(long doc, int index) {
        // Loading the same index twice gives two ids that point to one Page.
        long id = ids.getAndIncrement();
        synchronized (documents) {
            pages.put(id, documents.get(doc).get(index));
        }
        return id;
    }

    @Implementation
    protected void nativeClosePage(long page) {
        synchronized (documents) {
            pages.remove(page);
        }
    }

    @Implementation
    protected void nativeCloseDocument(long doc) {
        synchronized (documents) {
            documents.remove(doc);
        }
    }

    /**
     * Reads use the same lock that guards both maps.
     */
    private static Page page(long id) {
        synchronized (documents) {
            return pages.get(id);
        }
    }

    @Implementation
    protected int nativeGetPageWidthPoint(long page) {
        // The fraction is truncated; a width of 595.5 becomes 595.
        return (int) page(page).width;
    }

    @Implementation
    protected int nativeGetPageHeightPoint(long page) {
        return (int) page(page).height;
    }

    @Implementation
    protected void nativeRenderPageBitmap(long pagePtr, Bitmap bitmap, int dpi, int startX, int startY, int width, int height, boolean annotations) {
        Page page = page(pagePtr);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(startX, startY, startX + width, startY + height, paint);
        // The scale is bitmap pixels per point, from the width alone, and dpi is not used. For
        // example, a 612-point page rendered 1224 px wide gives a scale of 2.0, a text size of 36
        // px, and the first baseline at startY + 164.
        float scale = width / page.width;
        paint.setColor(Color.BLACK);
        paint.setTextSize(18 * scale);
        for (int i = 0; i < page.lines.size(); i++) {
            // Lines start 60 points from the left, with the first baseline 82 points down and 24
            // points between lines, all scaled. Long or extra lines are not wrapped and can run
            // past the bitmap.
            canvas.drawText(page.lines.get(i), startX + 60 * scale, startY + (82 + 24 * i) * scale, paint);
        }
    }
}
