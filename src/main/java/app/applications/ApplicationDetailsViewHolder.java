/*
 * Holds an inflated details-card binding so a bound row can reach its child views; the binding's
 * root becomes the item view.
 */
package app.applications;

import databinding.ApplicationDetailsCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ApplicationDetailsViewHolder extends RecyclerView.ViewHolder {
    public final ApplicationDetailsCardBinding binding;

    public ApplicationDetailsViewHolder(ApplicationDetailsCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
