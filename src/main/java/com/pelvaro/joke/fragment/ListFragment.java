package com.pelvaro.joke.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvaro.joke.R;
import com.pelvaro.joke.adapter.Callback;
import com.pelvaro.joke.adapter.CategoryAdapter;
import com.pelvaro.joke.adapter.OnCategorySelectedListener;
import com.pelvaro.joke.dao.Category;
import com.pelvaro.joke.dao.JokeDatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the categories sorted by id in a two-column grid and forwards a selection to the Callback.
 */
public class ListFragment extends androidx.fragment.app.Fragment implements OnCategorySelectedListener {

    private CategoryAdapter adapter;
    private RecyclerView recyclerView;
    private Callback callback;
    private ArrayList<Category> categories;

    public ListFragment() {
    }


    /**
     * Helper method to create an instance of this fragment with empty arguments.
     *
     * @return fragment instance
     */
    public static ListFragment newInstance() {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Inflate the main fragment view
     *
     * @param inflater           - layout inflater service
     * @param container          - container for this fragment
     * @param savedInstanceState - bundled data from a previous instance
     * @return view - fragment view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        getActivity().setTitle(getString(R.string.app_name));
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        recyclerView = view.findViewById(R.id.list);

        // Two columns, so row n of the grid holds list positions 2n and 2n+1.
        GridLayoutManager manager = new GridLayoutManager(getActivity().getApplicationContext(), 2);

        recyclerView.setLayoutManager(manager);


        // adapter is built in onCreate(Bundle). If onCreate has not run before this method, adapter is null and
        // the next line throws NullPointerException.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        return view;
    }

    /**
     * Set a callback to listen for item selected events.
     *
     * @param cb - callback
     */
    public void setCallback(Callback cb) {
        // Replaces any earlier callback. Passing null turns selection forwarding off.
        this.callback = cb;
    }


    /**
     * Callback when an item has been selected.
     */
    @Override
    public void onCategorySelected(Category item) {
        // With no callback set, taps are dropped without error.
        if (callback != null) {
            callback.onResult(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        JokeDatabaseHelper db = JokeDatabaseHelper.getInstance(getActivity());

        categories = db.getCategories();
        // Sorts in place, and the adapter shares this same list. Sorting after the adapter exists
        // would reorder rows without a notify.
        Collections.sort(categories, new ItemComparator(this));

        adapter = new CategoryAdapter(getActivity(), categories, this);


    }


}
