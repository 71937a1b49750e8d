/*
 * On each click, flips a joke's favorite state and adds or removes its database row to match. It
 * then shows a toast and tints the icon with the favorite or normal color.
 */
package com.pelvaro.joke.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelvaro.joke.R;
import com.pelvaro.joke.dao.JokeDatabaseHelper;
import com.pelvaro.joke.dao.UiUtils;

class FavoriteToggleListener implements View.OnClickListener {


    final DetailFragment fragment;
    /**
     * Both colors are resolved once by DetailFragment and passed in, so every click reuses them.
     */
    final int favColor;
    final int normalColor;
    final ImageView icon;

    FavoriteToggleListener(DetailFragment fragment, int fav, int normal, ImageView icon) {
        this.fragment = fragment;
        this.favColor = fav;
        this.normalColor = normal;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {

        // Flipped first, so the branch below and the tint both act on the new state.
        fragment.favorite = !(fragment.favorite);

        int messageId;

        if (fragment.favorite) {
            JokeDatabaseHelper.getInstance(fragment.getActivity()).
                    insertLanguage(fragment.item);

            messageId = R.string.joke_add_in_fav;
        } else {
            JokeDatabaseHelper.getInstance(fragment.getActivity()).
                    deleteLanguage(fragment.item);

            messageId = R.string.joke_removed_from_fav;
        }
        Toast.makeText(fragment.getActivity(), messageId, Toast.LENGTH_SHORT).show();

        int color = fragment.favorite ? favColor : normalColor;
        UiUtils.tint(color, icon);


    }
}
