package app.applications;

import androidx.constraintlayout.widget.ConstraintLayout;

import cards.ItemBinding;

import recycler.RecyclerHolder;

/**
 * Keeps the item binding; its root, cast to ConstraintLayout, becomes itemView.
 */
public final class ItemViewHolder extends RecyclerHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
