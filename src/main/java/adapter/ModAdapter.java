/*
 * Turns a list of Mod entries into rows: each row is inflated from item_mod with its image and
 * name views cached in a ViewHolder, bound from the entry at its position, and wired to report
 * taps. Taps reach the single listener set from outside, with the bound position and clicked view;
 * setOnItemClickListener must run before the first tap, as the handler calls the listener
 * directly.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almelor.bikinibottoms.R;
import com.almelor.bikinibottoms.model.Mod;

import java.util.List;

public class ModAdapter extends RecyclerView.Adapter<ModAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }

    private final List<Mod> mods;
    private OnItemClickListener onItemClickListener;

    public ModAdapter(List<Mod> mods) {
        this.mods = mods;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.image.setImageResource(mods.get(position).getImage());
        holder.name.setText(mods.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivMod);
            name = itemView.findViewById(R.id.tvName);
        }
    }
}
