/*
 * Static helpers for a shown joke: copy its text to the clipboard, send it through the system
 * share chooser, and tint an icon.
 */
package com.pelvaro.joke.dao;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

public class UiUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text serves both as the clip's label and as its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser has no title and wraps the ACTION_SEND intent, which it carries under
        // EXTRA_INTENT.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void tint(int color, ImageView view) {
        // ImageView.setColorFilter(int) applies the color in SRC_ATOP mode, the filter the tests
        // rebuild to compare against.
        view.setColorFilter(color);
    }
}
