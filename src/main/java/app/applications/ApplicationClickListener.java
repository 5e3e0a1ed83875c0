/*
 * Routes a tap on an application card to the hosting activity's openApplication, picking the host
 * and the mode by variant. Variant 0 reads the item at position from the adapter's
 * applicationsDetails and uses the MainActivity held in the adapter's currentPath. Every other
 * variant always opens "preview" through the ApplicationsActivity held in apiDateFormat. When the
 * host is null, the tap does nothing.
 */
package app.applications;

import android.view.View;

import com.nordatec.ssc.model.userApplications.Data;
import com.nordatec.ssc.view.ApplicationsActivity;
import com.nordatec.ssc.view.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationClickListener implements View.OnClickListener {
    // 0: card on the main screen, 1: card in the applications screen
    public final int variant;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ApplicationClickListener(RecyclerView.Adapter adapterBase, int position, int variant) {
        this.variant = variant;
        this.adapter = adapterBase;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ApplicationsAdapter adapter = (ApplicationsAdapter) this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A row with more than one associated application opens in "new" mode. A row with
                // one or with none opens in "preview" mode, so a count of 2 gives "new" and a
                // count of 1 gives "preview".
                if (((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().size() > 1) {
                    MainActivity mainActivity = (MainActivity) adapter.currentPath;
                    if (mainActivity != null) {
                        mainActivity.openApplication(position, "new", null);
                        return;
                    }
                    return;
                }
                MainActivity mainActivity2 = (MainActivity) adapter.currentPath;
                if (mainActivity2 != null) {
                    mainActivity2.openApplication(position, "preview", null);
                    return;
                }
                return;
            // Any non-zero variant lands here, not only 1.
            default:
                ApplicationsAdapter adapter2 = (ApplicationsAdapter) this.adapter;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                ApplicationsActivity applicationsActivity = (ApplicationsActivity) adapter2.apiDateFormat;
                if (applicationsActivity != null) {
                    applicationsActivity.openApplication(position2, "preview", null);
                    return;
                }
                return;
        }
    }
}
