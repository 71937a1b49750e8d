/*
 * Binds a list of Category items to RecyclerView rows, each showing an HTML-rendered name and an
 * icon that zoom in as the row is bound. One shared RowClickListener serves every title and icon.
 * Each of those views carries its RowHolder as a tag, so the listener can find the row's position
 * and report that Category to the OnCategorySelectedListener.
 */
package com.pelvaro.joke.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pelvaro.joke.R;
import com.pelvaro.joke.dao.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.RowHolder> {


    private Context context;

    /**
     * RowClickListener reads this list directly, so its order must match the bound positions.
     */
    List<Category> categories;

    OnCategorySelectedListener listener;

    View.OnClickListener clickListener;

    public CategoryAdapter(Context c, List<Category> list, OnCategorySelectedListener l) {
        clickListener = new RowClickListener(this);
        categories = list;
        context = c;
        listener = l;
    }

    @Override
    public int getItemCount() {

        // A null list shows as empty instead of throwing.
        if (categories != null)
            return categories.size();

        else return 0;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int index) {

        Category categoryItem = categories.get(index);

        holder.title.setOnClickListener(clickListener);
        holder.title.setTag(holder);

        // The name is parsed as HTML, so tags in it format the text instead of showing literally.
        holder.title.setText(Html.fromHtml(categoryItem.getName()));

        holder.icon.setImageResource(categoryItem.getImageRes());

        holder.icon.setTag(holder);
        holder.icon.setOnClickListener(clickListener);

        // Runs on every bind, so rows scrolled back into view animate again.
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(1).playOn(holder.title);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(1).playOn(holder.icon);


    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.category_list_row, null);

        return new RowHolder(itemView);
    }


    class RowHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        private ImageView icon;

        public RowHolder(View view) {
            super(view);

            this.title = view.findViewById(R.id.title);
            this.icon = view.findViewById(R.id.icon);

        }

    }
}
