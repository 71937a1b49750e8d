package com.pelvaro.joke.fragment;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvaro.joke.R;
import com.pelvaro.joke.dao.Language;

/**
 * Fragment to display details about the currently selected item.
 */
public class PlainDetailFragment extends androidx.fragment.app.Fragment {
    /**
     * Its getLang() text is what gets shown, copied and shared.
     */
    Language item;
    private String count;
    private TextView titleView;

    public PlainDetailFragment() {
    }

    /**
     * Helper method to create an instance of this fragment with the given item and count text.
     *
     * @param item - item to display
     * @return fragment instance
     */
    public static PlainDetailFragment newInstance(Language item, String count) {
        PlainDetailFragment fragment = new PlainDetailFragment();
        Bundle args = new Bundle();

        // Same keys as DetailFragment; onCreate(Bundle) reads them back, so a mismatch leaves item or
        // count null.
        args.putParcelable("ITEM", item);
        args.putString("COUNT", count);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Inflates the detail view, hides the favorite button and binds the text, the counter
     * and the action buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_detail, container, false);

        titleView = view.findViewById(R.id.title);

        titleView.setText(item.getLang());
        titleView.setMovementMethod(new ScrollingMovementMethod());

        TextView countView = view.findViewById(R.id.count);
        countView.setText(count);

        ImageView favView = view.findViewById(R.id.favorite);
        // Shares DetailFragment's layout, so the favorite button exists but is hidden; this
        // fragment has no favorite toggle.
        favView.setVisibility(View.GONE);

        ImageView copy = view.findViewById(R.id.copy);
        copy.setOnClickListener(new PlainCopyClickListener(this));

        // Typed as plain View because only the click listener is needed.
        View share = view.findViewById(R.id.share);
        share.setOnClickListener(new PlainShareClickListener(this));

        view.findViewById(R.id.prev).setOnClickListener(new PlainPreviousClickListener(this));

        view.findViewById(R.id.next).setOnClickListener(new PlainNextClickListener(this));

        view.findViewById(R.id.prev_page).setOnClickListener(new PlainPreviousPageClickListener(this));

        view.findViewById(R.id.next_page).setOnClickListener(new PlainNextPageClickListener(this));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // If "ITEM" is missing, item is null and the view code throws at item.getLang().
        this.item = args.getParcelable("ITEM");
        this.count = args.getString("COUNT");


    }

}
