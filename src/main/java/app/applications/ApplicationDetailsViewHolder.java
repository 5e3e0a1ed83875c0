package app.applications;

import bindings.ApplicationDetailsBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for mode 1 rows; the binding root becomes itemView.
 */
public final class ApplicationDetailsViewHolder extends RecyclerView.ViewHolder {
    public final ApplicationDetailsBinding binding;

    public ApplicationDetailsViewHolder(ApplicationDetailsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
