/*
 * Handles a tap on an application card's photo control: it checks a deadline, then asks the
 * hosting activity to open its camera flow. The first constructor sets variant 0, for an
 * ApplicationViewHolder that routes to the MainActivity held in the adapter's currentPath. The
 * second sets variant 1, for an ApplicationDetailsViewHolder that routes to the
 * ApplicationsActivity held in apiDateFormat. Both branches parse date strings from the adapter
 * with its DateFormat objects. They show a toast when the deadline has passed or the photo is
 * already declared, and otherwise call openApplication with mode "camera". Both write their result
 * into the shared imagePath ref.
 */
package app.applications;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Ref;

import com.nordatec.ssc.model.userApplications.AssociatedApplications;
import com.nordatec.ssc.model.userApplications.AttachmentsRHQ;
import com.nordatec.ssc.model.userApplications.Data;
import com.nordatec.ssc.model.userApplications.ExamData;
import com.nordatec.ssc.model.userApplications.LiveExamData;
import com.nordatec.ssc.view.ApplicationsActivity;
import com.nordatec.ssc.view.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

import storage.PreferenceStore;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.TimeZone;

public final class PhotoClickListener implements View.OnClickListener {
    // 0: card on the main screen, 1: card in the applications screen
    public final int variant;
    /**
     * Its concrete type follows the constructor: ApplicationViewHolder for variant 0,
     * ApplicationDetailsViewHolder for variant 1.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * This is a shared Kotlin ref, so writes to element are seen by every holder of the same ref.
     * Variant 0 stores a String photo path in it, and variant 1 stores a parsed Date.
     */
    public final Ref.ObjectRef imagePath;
    public final ApplicationsAdapter adapter;
    public final int position;

    /**
     * Used for cards on the main screen. The argument order, position before holder, tells this
     * overload apart from the variant 1 one.
     */
    public PhotoClickListener(ApplicationsAdapter applicationsAdapter, int position, ApplicationViewHolder applicationViewHolder, Ref.ObjectRef imagePath) {
        this.variant = 0;
        this.adapter = applicationsAdapter;
        this.position = position;
        this.holder = applicationViewHolder;
        this.imagePath = imagePath;
    }

    /**
     * Used for detail rows. The ref comes before position here, which selects this overload.
     */
    public PhotoClickListener(ApplicationsAdapter applicationsAdapter, Ref.ObjectRef imagePath, int position, ApplicationDetailsViewHolder applicationDetailsViewHolder) {
        this.variant = 1;
        this.adapter = applicationsAdapter;
        this.imagePath = imagePath;
        this.position = position;
        this.holder = applicationDetailsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The whole body is wrapped so that checked parse exceptions reach sneakyThrow instead of
        // needing a throws clause.
        try {
            DateFormat dateFormat;
            switch (this.variant) {
                case 0:
                    ApplicationsAdapter adapter = this.adapter;
                    int position = this.position;
                    Ref.ObjectRef imagePath = this.imagePath;
                    RecyclerView.ViewHolder holder = this.holder;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(imagePath, "$imagePath");
                    DateFormat displayDateFormat = adapter.displayDateFormat;
                    Date applyDate = null;
                    // When formattedDates is empty, applyDate stays null and falls back to
                    // examCode below. Both dates then come from the same string, compareTo returns
                    // 0, and the deadline check passes. A non-empty list must hold an entry at
                    // position.
                    if (!((ArrayList) adapter.formattedDates).isEmpty()) {
                        applyDate = displayDateFormat.parse((String) ((ArrayList) adapter.formattedDates).get(position));
                    }
                    String examDate = adapter.examCode;
                    // A string that does not match displayDateFormat throws ParseException, which
                    // is rethrown unchanged through sneakyThrow.
                    Date parsedExamDate = displayDateFormat.parse(examDate);
                    if (applyDate == null) {
                        applyDate = displayDateFormat.parse(examDate);
                    }
                    Intrinsics.checkNotNull(applyDate);
                    // An apply date equal to or later than the examCode date lets the tap proceed.
                    // A date one day earlier gives a negative compareTo and shows the toast below
                    // instead.
                    if (applyDate.compareTo(parsedExamDate) >= 0) {
                        // Only a row with exactly one associated application continues. Zero or
                        // several associated applications end the tap silently.
                        if (((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().size() == 1) {
                            // Only Boolean.TRUE counts as declared. A null or FALSE flag goes on
                            // to the upload paths.
                            if (Intrinsics.areEqual(((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).isDeclaration(), Boolean.TRUE)) {
                                Toast.makeText(holder.itemView.getContext(), "Photo Already Uploaded", Toast.LENGTH_SHORT).show();
                            } else {
                                ExamData examData = ((Data) adapter.applicationsDetails.get(position)).getExamData();
                                // A null examData makes the code null, so such rows take the
                                // photo-path route rather than the attachment route.
                                if (Intrinsics.areEqual(examData != null ? examData.getExamCode() : null, "RHQ")) {
                                    Collection attachmentsRHQ2024 = ((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getAttachmentsRHQ2024();
                                    // A null or empty attachment list skips straight to the
                                    // fallback that opens the camera with an empty path.
                                    boolean hasAttachments = attachmentsRHQ2024 != null && !attachmentsRHQ2024.isEmpty();
                                    if (hasAttachments) {
                                        ArrayList<AttachmentsRHQ> pathAttachments = ((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getAttachmentsRHQ2024();
                                        // Only the first attachment is ever consulted for the
                                        // path, the name and the final file.
                                        AttachmentsRHQ attachmentsRHQ = (pathAttachments == null) ? null : pathAttachments.get(0);
                                        String path = (attachmentsRHQ == null)
                                                ? null
                                                : attachmentsRHQ.getPath();
                                        // The attachment needs both a path and a file name. If
                                        // either is null, control falls through to the empty-path
                                        // fallback.
                                        if (path != null) {
                                            ArrayList<AttachmentsRHQ> nameAttachments = ((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getAttachmentsRHQ2024();
                                            AttachmentsRHQ nameAttachment = (nameAttachments == null) ? null : nameAttachments.get(0);
                                            String attachmentFileName = (nameAttachment == null)
                                                    ? null
                                                    : nameAttachment.getFileName();
                                            if (attachmentFileName != null) {
                                                ArrayList<AttachmentsRHQ> folderAttachments = ((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getAttachmentsRHQ2024();
                                                AttachmentsRHQ folderAttachment = (folderAttachments == null) ? null : folderAttachments.get(0);
                                                String folder = (folderAttachment == null)
                                                        ? null
                                                        : folderAttachment.getPath();
                                                ArrayList<AttachmentsRHQ> fileAttachments = ((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getAttachmentsRHQ2024();
                                                String fileName = null;
                                                if (fileAttachments != null) {
                                                    AttachmentsRHQ fileAttachment = fileAttachments.get(0);
                                                    if (fileAttachment != null) {
                                                        fileName = fileAttachment.getFileName();
                                                    }
                                                }
                                                // Joins folder and name with a slash, so folder
                                                // "a/b" and name "p.jpg" give "a/b/p.jpg". The
                                                // result is stored in the shared ref and also passed
                                                // to the camera.
                                                String fullPath = folder + "/" + fileName;
                                                imagePath.element = fullPath;
                                                MainActivity mainActivity = (MainActivity) adapter.currentPath;
                                                if (mainActivity != null) {
                                                    mainActivity.openApplication(position, "camera", fullPath);
                                                }
                                                // Returning here stops the fallback camera call
                                                // below from also running.
                                                return;
                                            }
                                        }
                                    }
                                    // Reached when the attachments are missing or lack a path or a
                                    // name. The camera opens with an empty path.
                                    MainActivity mainActivity2 = (MainActivity) adapter.currentPath;
                                    if (mainActivity2 != null) {
                                        mainActivity2.openApplication(position, "camera", "");
                                    }
                                } else if (((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getPhotoPath() != null && ((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getPhotoName() != null) {
                                    // For non-RHQ rows that have both a photo path and a photo
                                    // name, the ref receives path plus "/" plus name.
                                    imagePath.element = ((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getPhotoPath() + "/" + ((AssociatedApplications) ((Data) adapter.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getPhotoName();
                                    LiveExamData liveExamData = ((Data) adapter.applicationsDetails.get(position)).getLiveExamData();
                                    String fileServer = liveExamData != null ? liveExamData.getFileServer() : null;
                                    // A null liveExamData or file server gives the text
                                    // "null/uploads/", because string concatenation turns null
                                    // into "null".
                                    String dateStr = fileServer + "/uploads/";
                                    PreferenceStore preferenceStore = adapter.prefsHolder;
                                    SharedPreferences.Editor edit2 = ((SharedPreferences) preferenceStore.preferences).edit();
                                    edit2.putString("file_server", dateStr);
                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk in the background. The "file_server" value is
                                    // therefore readable before the activity opens.
                                    edit2.apply();
                                    MainActivity mainActivity3 = (MainActivity) adapter.currentPath;
                                    if (mainActivity3 != null) {
                                        mainActivity3.openApplication(position, "camera", (String) imagePath.element);
                                    }
                                } else {
                                    // A missing photo path or photo name opens the camera with an
                                    // empty path.
                                    MainActivity mainActivity4 = (MainActivity) adapter.currentPath;
                                    if (mainActivity4 != null) {
                                        mainActivity4.openApplication(position, "camera", "");
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(holder.itemView.getContext(), "Last Date To Apply Has Passed", Toast.LENGTH_SHORT).show();
                    }
                    return;
                // Any non-zero variant lands here. Only the second constructor sets 1.
                default:
                    ApplicationsAdapter adapter2 = this.adapter;
                    Ref.ObjectRef imagePath2 = this.imagePath;
                    int position2 = this.position;
                    // The cast holds because the variant 1 constructor accepts only an
                    // ApplicationDetailsViewHolder.
                    ApplicationDetailsViewHolder holder2 = (ApplicationDetailsViewHolder) this.holder;
                    Intrinsics.checkNotNullParameter(adapter2, "this$0");
                    DateFormat displayDateFormat3 = adapter2.displayDateFormat;
                    Intrinsics.checkNotNullParameter(imagePath2, "$lastDate2");
                    Intrinsics.checkNotNullParameter(holder2, "$holder");
                    DateFormat inputFormat = adapter2.isoDateFormat;
                    try {
                        // This changes the adapter's shared isoDateFormat, so it keeps the IST
                        // zone for every later use.
                        inputFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                        // Here formattedDates is read as a single ISO string. Formatting the date
                        // with the display format and parsing it back keeps only what that format
                        // shows; for example, a display format of day, month and year drops the
                        // time of day.
                        imagePath2.element = displayDateFormat3.parse(displayDateFormat3.format(inputFormat.parse((String) adapter2.formattedDates)));
                    } catch (Exception e) {
                        // Any failure is recorded to analytics and leaves the ref's element
                        // unchanged.
                        AnalyticsManager.getInstance().recordException(e);
                    }
                    if (imagePath2.element == null) {
                        dateFormat = displayDateFormat3;
                        // If nothing was parsed, the date falls back to the same dateOnlyFormat
                        // string used as the reference. The comparison then returns 0 and passes.
                        imagePath2.element = dateFormat.parse((String) adapter2.dateOnlyFormat);
                    } else {
                        dateFormat = displayDateFormat3;
                    }
                    Date reference = dateFormat.parse((String) adapter2.dateOnlyFormat);
                    Date date = (Date) imagePath2.element;
                    Intrinsics.checkNotNull(date);
                    if (date.compareTo(reference) >= 0) {
                        // In this branch applicationsDetails items are cast to
                        // AssociatedApplications, while variant 0 casts the same list's items to
                        // Data. The adapter's list must match the screen that built the listener.
                        if (Intrinsics.areEqual(((AssociatedApplications) adapter2.applicationsDetails.get(position2)).isDeclaration(), Boolean.TRUE)) {
                            Toast.makeText(holder2.itemView.getContext(), "Photo Already Uploaded", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ApplicationsActivity applicationsActivity = (ApplicationsActivity) adapter2.apiDateFormat;
                        if (applicationsActivity != null) {
                            // Here currentPath is read as a String path, while variant 0 casts the
                            // same field to MainActivity.
                            applicationsActivity.openApplication(position2, "camera", (String) adapter2.currentPath);
                            return;
                        }
                        return;
                    }
                    Toast.makeText(holder2.itemView.getContext(), "Last Date To Re-Apply Has Passed", Toast.LENGTH_SHORT).show();
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws before returning. The throw keyword only lets onClick end
            // without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as date parse failures) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is,
        // whatever its checked type.
        throw (T) thrown;
    }
}
