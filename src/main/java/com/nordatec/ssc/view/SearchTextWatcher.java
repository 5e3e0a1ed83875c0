/*
 * Rebuilds the match list from the activity's full list on every edit, so filtering never narrows
 * an already-filtered list, then swaps the result into the adapter.
 */
package com.nordatec.ssc.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordatec.ssc.model.userApplications.Data;
import com.nordatec.ssc.model.userApplications.ExamData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The home screen's search box watcher: the list shows the applications whose exam name
 * or code holds the typed text, and the close icon shows while there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final MainActivity activity;

    public SearchTextWatcher(final int kind, final MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // Trimmed and lowercased with Locale.ROOT, so matching ignores case and surrounding spaces
        // and does not depend on the device language.
        final String text = s.toString().trim().toLowerCase(Locale.ROOT);
        final ArrayList<Data> matching = new ArrayList<>();
        for (final Data data : this.activity.applications) {
            final ExamData examData = data.getExamData();
            // Name and code are joined with a space: for name Combined Level and code CGL, typing
            // level cgl matches the text combined level cgl.
            final String exam = examData == null ? "" : examData.getExamName() + " " + examData.getExamCode();
            if (exam.toLowerCase(Locale.ROOT).contains(text)) {
                matching.add(data);
            }
        }
        this.activity.adapter.applicationsDetails = text.isEmpty() ? this.activity.applications : matching;
        this.activity.adapter.notifyDataSetChanged();
        // Uses the untrimmed length, so spaces alone show the close icon while the list stays
        // complete.
        this.activity.binding.closeSearchBar.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
