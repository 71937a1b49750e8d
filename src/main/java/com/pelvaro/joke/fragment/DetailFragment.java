package com.pelvaro.joke.fragment;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvaro.joke.R;
import com.pelvaro.joke.dao.Joke;
import com.pelvaro.joke.dao.JokeDatabaseHelper;
import com.pelvaro.joke.dao.UiUtils;

/**
 * Fragment to display details about the currently selected item.
 */
public class DetailFragment extends androidx.fragment.app.Fragment {
    Joke item;
    /**
     * Must match the database row for item. It is loaded in onCreate(Bundle) and kept in step by
     * FavoriteToggleListener.
     */
    boolean favorite;
    /**
     * Counter text, shown exactly as passed; nothing formats it here.
     */
    private String count;
    private TextView titleView;

    public DetailFragment() {
    }

    /**
     * Helper method to create an instance of this fragment with the given joke and count text.
     *
     * @param item - joke item to display
     * @return fragment instance
     */
    public static DetailFragment newInstance(Joke item, String count) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();

        // These keys must match the ones read back in onCreate(Bundle), or item and count come back null.
        args.putParcelable("ITEM", item);
        args.putString("COUNT", count);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Inflates the detail view and binds the joke text, the counter and the action buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_detail, container, false);

        titleView = view.findViewById(R.id.title);

        titleView.setText(item.getText());
        // Lets long jokes scroll inside the TextView instead of being cut off.
        titleView.setMovementMethod(new ScrollingMovementMethod());

        TextView countView = view.findViewById(R.id.count);
        countView.setText(count);

        int fav = androidx.core.content.ContextCompat.getColor(getContext(), R.color.fav_selected);
        int accent = androidx.core.content.ContextCompat.getColor(getContext(), R.color.accent);

        ImageView favView = view.findViewById(R.id.favorite);

        // The initial tint follows the stored state, so a joke that is already a favorite opens
        // with the fav colour.
        int color = favorite ? fav : accent;
        UiUtils.tint(color, favView);

        // Both colours go to the listener so it can switch between them without looking them up
        // again.
        favView.setOnClickListener(
                new FavoriteToggleListener(this, fav, accent, favView));

        ImageView copy = view.findViewById(R.id.copy);
        copy.setOnClickListener(new CopyClickListener(this));

        ImageView share = view.findViewById(R.id.share);
        share.setOnClickListener(new ShareClickListener(this));

        view.findViewById(R.id.prev).setOnClickListener(new PreviousClickListener(this));

        view.findViewById(R.id.next).setOnClickListener(new NextClickListener(this));

        view.findViewById(R.id.prev_page).setOnClickListener(new PreviousPageClickListener(this));

        view.findViewById(R.id.next_page).setOnClickListener(new NextPageClickListener(this));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // item stays null if the arguments lack "ITEM", and the view code then throws at
        // item.getText().
        this.item = args.getParcelable("ITEM");
        this.count = args.getString("COUNT");

        // Needs item set by the line above; queried once, so changes made elsewhere only show on a
        // fresh instance.
        favorite = JokeDatabaseHelper.getInstance(getActivity()).
                hasLanguage(item);


    }

}
