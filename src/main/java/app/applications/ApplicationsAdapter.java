/*
 * Drives a RecyclerView in one of two modes, fixed by whichever constructor builds the adapter:
 * mode 0 lists Data entries as application cards, and mode 1 lists AssociatedApplications entries
 * as detail cards. onCreateViewHolder inflates the layout for the mode, checks that each required
 * child view exists and wraps the binding in the matching holder. onBindViewHolder then casts that
 * holder and the list item to the same mode's types. Binding fills in the text, styles the card by
 * upload state and loads the photo with Picasso from a server chosen by exam code. Clicks go to
 * PhotoClickListener and ApplicationClickListener, which receive this adapter, the position and
 * either the mode or the photo-path box.
 */
package app.applications;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

import com.nordatec.ssc.R;
import com.nordatec.ssc.model.userApplications.AssociatedApplications;
import com.nordatec.ssc.model.userApplications.AttachmentsRHQ;
import com.nordatec.ssc.model.userApplications.Data;
import com.nordatec.ssc.model.userApplications.Doc;
import com.nordatec.ssc.model.userApplications.ExamData;
import com.nordatec.ssc.model.userApplications.LiveExamData;
import com.nordatec.ssc.view.ApplicationsActivity;
import com.nordatec.ssc.view.MainActivity;

import databinding.ApplicationCardBinding;
import databinding.ApplicationDetailsCardBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.details.binding.NetworkProvider;

import analytics.AnalyticsManager;

import storage.PreferenceStore;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

public final class ApplicationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: applications list on the main screen, 1: associated applications of one exam.
    // Several fields below hold different values depending on this mode.
    public final int viewType;
    /**
     * Raw list whose items are cast to Data in mode 0 and to AssociatedApplications in mode 1, so
     * an item of the other type fails with ClassCastException when its row is bound. The field is
     * not final, and assigning a new list does not by itself tell RecyclerView to redraw.
     */
    public ArrayList applicationsDetails;
    /**
     * In mode 1 this is the exam code that picks the photo path layout and the image server. In
     * mode 0 the constructor stores the current time as formatted text here, and binding never
     * reads it.
     */
    public final String examCode;
    /**
     * Read only by mode 1 binding, which takes its preferences as SharedPreferences to fetch the
     * "file_server" entry.
     */
    public final PreferenceStore prefsHolder;
    /**
     * Mode 0: an ArrayList to which each bind appends the row's formatted end date. Mode 1: the
     * formattedDate string passed to the constructor, which binding does not read.
     */
    public final Serializable formattedDates;
    /**
     * Mode 1: the photo path built by the latest bind, starting as "". Each bind overwrites it, so
     * it always describes the last row bound, not any given row. Mode 0: holds the MainActivity
     * passed in.
     */
    public Object currentPath;
    /**
     * Mode 0: a yyyy-MM-dd format used to parse application start dates. Mode 1: holds the
     * ApplicationsActivity passed in.
     */
    public final Object apiDateFormat;
    /**
     * Parses application end timestamps in mode 0; each mode 0 bind sets its time zone before
     * parsing.
     */
    public final SimpleDateFormat isoDateFormat;
    /**
     * Prints end dates as dd-MM-yyyy HH:mm aa in mode 0, and in both constructors produces the
     * current-time text stored in a field.
     */
    public final SimpleDateFormat displayDateFormat;
    /**
     * Mode 0: a dd-MM-yyyy format for printing start dates. Mode 1: the current-time text built by
     * the constructor.
     */
    public final Serializable dateOnlyFormat;

    @Override
    public int getItemCount() {
        // Both modes count the same list, so the switch returns the same size either way; an empty
        // list shows no rows.
        switch (this.viewType) {
            case 0: {
                return this.applicationsDetails.size();
            }
            default: {
                return this.applicationsDetails.size();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type argument i is not consulted. The adapter's own mode picks the layout, so
        // every row of one adapter uses the same layout.
        switch (this.viewType) {
            case 0: {
                // Starts as upload_image because that is the last child checked. If every earlier
                // lookup succeeds and only upload_image is absent, the labeled block ends without
                // a break and the throw below still names the right ID.
                int missingId = R.id.upload_image;
                // attachToRoot is false because RecyclerView attaches item views itself; passing
                // parent still lets the layout's params be resolved.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.application_card_layout, parent, false);
                // Lookups run in a fixed order, and the first null sets missingId and leaves the
                // block, so only the first absent view is reported. For example, if both
                // application_desc and barrier are absent, the message names application_desc.
                lookup: {
                    // add_image, barrier, endDate, start_date, textView and textView6 are checked
                    // only for presence; they are not passed into the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.add_image) == null) {
                        missingId = R.id.add_image;
                        break lookup;
                    }
                    TextView applicationDesc = (TextView) ViewBindings.findChildViewById(view, R.id.application_desc);
                    if (applicationDesc == null) {
                        missingId = R.id.application_desc;
                        break lookup;
                    }
                    TextView applicationDetails = (TextView) ViewBindings.findChildViewById(view, R.id.application_details);
                    if (applicationDetails == null) {
                        missingId = R.id.application_details;
                        break lookup;
                    }
                    LinearLayout applicationDetailsTitle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.application_details_title);
                    if (applicationDetailsTitle == null) {
                        missingId = R.id.application_details_title;
                        break lookup;
                    }
                    TextView applicationEndDate = (TextView) ViewBindings.findChildViewById(view, R.id.application_end_date);
                    if (applicationEndDate == null) {
                        missingId = R.id.application_end_date;
                        break lookup;
                    }
                    TextView applicationStartDate = (TextView) ViewBindings.findChildViewById(view, R.id.application_start_date);
                    if (applicationStartDate == null) {
                        missingId = R.id.application_start_date;
                        break lookup;
                    }
                    TextView applicationTitle = (TextView) ViewBindings.findChildViewById(view, R.id.application_title);
                    if (applicationTitle == null) {
                        missingId = R.id.application_title;
                        break lookup;
                    }
                    CardView applicationsCardView = (CardView) ViewBindings.findChildViewById(view, R.id.applicationsCardView);
                    if (applicationsCardView == null) {
                        missingId = R.id.applicationsCardView;
                        break lookup;
                    }
                    if ((Barrier) ViewBindings.findChildViewById(view, R.id.barrier) == null) {
                        missingId = R.id.barrier;
                        break lookup;
                    }
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.endDate) == null) {
                        missingId = R.id.endDate;
                        break lookup;
                    }
                    ImageView imageButton = (ImageView) ViewBindings.findChildViewById(view, R.id.imageButton);
                    if (imageButton == null) {
                        missingId = R.id.imageButton;
                        break lookup;
                    }
                    TextView imageText = (TextView) ViewBindings.findChildViewById(view, R.id.image_text);
                    if (imageText == null) {
                        missingId = R.id.image_text;
                        break lookup;
                    }
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.start_date) == null) {
                        missingId = R.id.start_date;
                        break lookup;
                    }
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView) == null) {
                        missingId = R.id.textView;
                        break lookup;
                    }
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView6) == null) {
                        missingId = R.id.textView6;
                        break lookup;
                    }
                    CardView uploadImage = (CardView) ViewBindings.findChildViewById(view, R.id.upload_image);
                    if (uploadImage != null) {
                        // The root is cast to ConstraintLayout, so the layout's top view must be
                        // one, or this throws ClassCastException.
                        ApplicationCardBinding binding = new ApplicationCardBinding((ConstraintLayout) view,
                                applicationDesc, applicationDetails, applicationDetailsTitle, applicationEndDate,
                                applicationStartDate, applicationTitle, applicationsCardView, imageButton, imageText,
                                uploadImage);
                        return new ApplicationViewHolder(binding);
                    }
                }
                // Reached after any break, or when upload_image alone is missing. getResourceName
                // turns the int ID into its resource name for the message.
                Resources resources = view.getResources();
                throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resources.getResourceName(missingId)).toString());
            }
            default: {
                int missingId = R.id.upload_image;
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.application_details_card_layout, parent, false);
                // Uses the same first-missing-wins lookup over the details layout. add_image,
                // attemptHeader, noOfAttempt and the postCode, postLevel, postName and region
                // containers and labels are checked but not bound.
                lookup: {
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view2, R.id.add_image) == null) {
                        missingId = R.id.add_image;
                        break lookup;
                    }
                    CardView applicationsDetailsCardView = (CardView) ViewBindings.findChildViewById(view2, R.id.applicationsDetailsCardView);
                    if (applicationsDetailsCardView == null) {
                        missingId = R.id.applicationsDetailsCardView;
                        break lookup;
                    }
                    if ((TextView) ViewBindings.findChildViewById(view2, R.id.attemptHeader) == null) {
                        missingId = R.id.attemptHeader;
                        break lookup;
                    }
                    TextView attemptTextValue = (TextView) ViewBindings.findChildViewById(view2, R.id.attemptTextValue);
                    if (attemptTextValue == null) {
                        missingId = R.id.attemptTextValue;
                        break lookup;
                    }
                    ImageView imageButton = (ImageView) ViewBindings.findChildViewById(view2, R.id.imageButton);
                    if (imageButton == null) {
                        missingId = R.id.imageButton;
                        break lookup;
                    }
                    TextView imageText = (TextView) ViewBindings.findChildViewById(view2, R.id.image_text);
                    if (imageText == null) {
                        missingId = R.id.image_text;
                        break lookup;
                    }
                    if ((LinearLayout) ViewBindings.findChildViewById(view2, R.id.noOfAttempt) == null) {
                        missingId = R.id.noOfAttempt;
                        break lookup;
                    }
                    if ((LinearLayout) ViewBindings.findChildViewById(view2, R.id.postCode) == null) {
                        missingId = R.id.postCode;
                        break lookup;
                    }
                    if ((TextView) ViewBindings.findChildViewById(view2, R.id.postCodeTextView) == null) {
                        missingId = R.id.postCodeTextView;
                        break lookup;
                    }
                    TextView postCodeValue = (TextView) ViewBindings.findChildViewById(view2, R.id.postCodeValue);
                    if (postCodeValue == null) {
                        missingId = R.id.postCodeValue;
                        break lookup;
                    }
                    if ((LinearLayout) ViewBindings.findChildViewById(view2, R.id.postLevel) == null) {
                        missingId = R.id.postLevel;
                        break lookup;
                    }
                    if ((TextView) ViewBindings.findChildViewById(view2, R.id.postLevelTextView) == null) {
                        missingId = R.id.postLevelTextView;
                        break lookup;
                    }
                    TextView postLevelValue = (TextView) ViewBindings.findChildViewById(view2, R.id.postLevelValue);
                    if (postLevelValue == null) {
                        missingId = R.id.postLevelValue;
                        break lookup;
                    }
                    if ((LinearLayout) ViewBindings.findChildViewById(view2, R.id.postName) == null) {
                        missingId = R.id.postName;
                        break lookup;
                    }
                    if ((TextView) ViewBindings.findChildViewById(view2, R.id.postNameTextView) == null) {
                        missingId = R.id.postNameTextView;
                        break lookup;
                    }
                    TextView postNameValue = (TextView) ViewBindings.findChildViewById(view2, R.id.postNameValue);
                    if (postNameValue == null) {
                        missingId = R.id.postNameValue;
                        break lookup;
                    }
                    if ((LinearLayout) ViewBindings.findChildViewById(view2, R.id.region) == null) {
                        missingId = R.id.region;
                        break lookup;
                    }
                    TextView regionTextValue = (TextView) ViewBindings.findChildViewById(view2, R.id.regionTextValue);
                    if (regionTextValue == null) {
                        missingId = R.id.regionTextValue;
                        break lookup;
                    }
                    if ((TextView) ViewBindings.findChildViewById(view2, R.id.regionTextView) == null) {
                        missingId = R.id.regionTextView;
                        break lookup;
                    }
                    CardView uploadImage = (CardView) ViewBindings.findChildViewById(view2, R.id.upload_image);
                    if (uploadImage != null) {
                        // The binding receives the root plus nine children; the root must again be
                        // a ConstraintLayout.
                        ApplicationDetailsCardBinding binding = new ApplicationDetailsCardBinding((ConstraintLayout) view2,
                                applicationsDetailsCardView, attemptTextValue, imageButton, imageText, postCodeValue,
                                postLevelValue, postNameValue, regionTextValue, uploadImage);
                        return new ApplicationDetailsViewHolder(binding);
                    }
                }
                Resources resources2 = view2.getResources();
                throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resources2.getResourceName(missingId)).toString());
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder and item casts below match the holder type that onCreateViewHolder built for
        // the same mode, because both switch on viewType.
        switch (this.viewType) {
            case 0: {
                ApplicationViewHolder applicationViewHolder = (ApplicationViewHolder) holder;
                // A mutable box shared with the PhotoClickListener made below, so whatever this
                // bind writes to element is what that listener reads on a click.
                Ref.ObjectRef imagePath = new Ref.ObjectRef();
                Data data = (Data) this.applicationsDetails.get(position);
                ApplicationCardBinding binding = applicationViewHolder.binding;
                TextView applicationTitle = binding.applicationTitle;
                ExamData examData = data.getExamData();
                // A null ExamData passes null to setText, which leaves the title empty rather than
                // throwing.
                applicationTitle.setText(examData != null ? examData.getExamName() : null);
                LiveExamData liveExamData = data.getLiveExamData();
                binding.applicationDesc.setText(liveExamData != null ? liveExamData.getExamDescription() : null);
                // All date work shares one try block, so a failed start-date parse also skips the
                // end date; the title and description are already set by then.
                try {
                    LiveExamData liveExamData2 = data.getLiveExamData();
                    String applicationStartDate = liveExamData2 != null ? liveExamData2.getApplicationStartDate() : null;
                    Date startDate;
                    if (applicationStartDate != null) {
                        // DateFormat.parse(String) reads from the start of the text and need not
                        // consume all of it, so a yyyy-MM-dd value followed by a time part still
                        // yields its date. Text that does not start in that shape throws
                        // ParseException and goes to the catch.
                        startDate = ((SimpleDateFormat) this.apiDateFormat).parse(applicationStartDate);
                    } else {
                        startDate = null;
                    }
                    // Prints the start date day first: a value read as yyyy-MM-dd comes out as
                    // dd-MM-yyyy, and a null date clears the text.
                    binding.applicationStartDate.setText(startDate != null ? ((SimpleDateFormat) this.dateOnlyFormat).format(startDate) : null);
                    // The pattern's 'Z' is a quoted literal, so it sets no zone of its own. The
                    // zone set here, before the end-date parse, decides how the digits are read.
                    // Because every row shares this format object, setting it on each bind keeps
                    // the result the same for all rows.
                    this.isoDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                    LiveExamData liveExamData3 = data.getLiveExamData();
                    Date endDate = null;
                    if (liveExamData3 != null) {
                        String applicationEndDate = liveExamData3.getApplicationEndDate();
                        if (applicationEndDate != null) {
                            // The pattern needs seconds, milliseconds and the literal Z. A
                            // timestamp without any of them throws ParseException, and the catch
                            // then runs with the end-date text left unset.
                            endDate = this.isoDateFormat.parse(applicationEndDate);
                        }
                    }
                    if (endDate != null) {
                        // Every bind appends, including rebinding the same position after a
                        // scroll, so the list can hold one row's end date more than once.
                        String format = this.displayDateFormat.format(endDate);
                        if (format != null) {
                            ((ArrayList) this.formattedDates).add(format);
                        }
                    }
                    // A null end date, whether missing or absent from LiveExamData, clears the
                    // end-date text.
                    binding.applicationEndDate.setText(endDate != null ? this.displayDateFormat.format(endDate) : null);
                } catch (Exception e) {
                    // Log the raw end date together with the failure
                    AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                    // On failure, this bind never sets the end-date TextView.
                    LiveExamData liveExamData4 = data.getLiveExamData();
                    String applicationEndDate = liveExamData4 != null ? liveExamData4.getApplicationEndDate() : null;
                    // A null end date is logged as the text "null", so the original exception is
                    // still recorded.
                    analyticsManager.log(String.valueOf(applicationEndDate));
                    AnalyticsManager.getInstance().recordException(e);
                }
                Doc doc = ((Data) this.applicationsDetails.get(position)).getDoc();
                // Counts as uploaded only when isPhotoUploaded returns exactly Boolean.TRUE; a
                // null Doc or a null flag counts as not uploaded.
                boolean uploaded = doc != null ? Objects.equals(doc.isPhotoUploaded(), Boolean.TRUE) : false;
                TextView applicationDetails = binding.applicationDetails;
                // The uploaded look also needs at most one associated application. A row with two
                // or more takes the else branch even with its photo uploaded, and its upload
                // button is hidden further below.
                if (uploaded && ((Data) this.applicationsDetails.get(position)).getAssociatedApplications().size() <= 1) {
                    TextView uploadedText = binding.imageText;
                    uploadedText.setText("Uploaded");
                    View view = applicationViewHolder.itemView;
                    uploadedText.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.green));
                    applicationDetails.setTextColor(ContextCompat.getColor(view.getContext(), R.color.green));
                    binding.applicationsCardView.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.light_green));
                    ExamData examData2 = ((Data) this.applicationsDetails.get(position)).getExamData();
                    // For exam code "RHQ" the photo location comes from the first RHQ attachment
                    // of the first associated application; other codes use that application's
                    // photoPath and photoName.
                    if (Objects.equals(examData2 != null ? examData2.getExamCode() : null, "RHQ")) {
                        ArrayList<AttachmentsRHQ> mAttachmentList = ((AssociatedApplications) ((Data) this.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getAttachmentsRHQ2024();
                        AttachmentsRHQ attachmentsRHQ2;
                        String photopath;
                        // A null attachment list or a null first entry makes the part null, and
                        // string concatenation then turns the path into the text "null/null".
                        if (mAttachmentList == null || (attachmentsRHQ2 = mAttachmentList.get(0)) == null) {
                            photopath = null;
                        } else {
                            photopath = attachmentsRHQ2.getPath();
                        }
                        ArrayList<AttachmentsRHQ> attachmentList = ((AssociatedApplications) ((Data) this.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getAttachmentsRHQ2024();
                        AttachmentsRHQ attachmentsRHQ;
                        String photoName;
                        if (attachmentList == null || (attachmentsRHQ = attachmentList.get(0)) == null) {
                            photoName = null;
                        } else {
                            photoName = attachmentsRHQ.getFileName();
                        }
                        // Joins path and file name with a slash; for example, path "dir" and name
                        // "a.jpg" give "dir/a.jpg", which is appended to the server base below.
                        imagePath.element = photopath + "/" + photoName;
                    } else {
                        // Builds the same directory/name shape from photoPath and photoName; null
                        // parts appear as the text "null".
                        imagePath.element = ((AssociatedApplications) ((Data) this.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getPhotoPath() + "/" + ((AssociatedApplications) ((Data) this.applicationsDetails.get(position)).getAssociatedApplications().get(0)).getPhotoName();
                    }
                    ExamData examData3 = ((Data) this.applicationsDetails.get(position)).getExamData();
                    // Picks the server: "CHSL" uses the attachment2 uploads base; "RHQ", "JE" and
                    // "CAPF" use the attachment uploads base; any other code, including a null
                    // ExamData, uses the live exam data's fileServer segment followed by
                    // /uploads/.
                    if (Objects.equals(examData3 != null ? examData3.getExamCode() : null, "CHSL")) {
                        // The full URL string goes through NetworkProvider.portal before Picasso
                        // loads it.
                        RequestCreator imageRequest = Picasso.get().load(NetworkProvider.portal("https://exams.example/api/attachment2/uploads/" + imagePath.element));
                        imageRequest.noFade();
                        imageRequest.noPlaceholder();
                        // Picasso needs resize before centerCrop, so the image is scaled to fill
                        // 800 by 600 and cropped around its center before it goes into the
                        // ImageView.
                        imageRequest.resize(800, 600);
                        imageRequest.centerCrop();
                        imageRequest.into(binding.imageButton);
                    } else {
                        ExamData examData4 = ((Data) this.applicationsDetails.get(position)).getExamData();
                        // Stays true for RHQ, JE and CAPF, which sends them to the attachment base
                        // below. It is cleared only after the fileServer load, so each bind starts
                        // exactly one load here.
                        boolean useAttachmentServer = true;
                        if (!Objects.equals(examData4 != null ? examData4.getExamCode() : null, "RHQ")) {
                            ExamData examData5 = ((Data) this.applicationsDetails.get(position)).getExamData();
                            if (!Objects.equals(examData5 != null ? examData5.getExamCode() : null, "JE")) {
                                ExamData examData6 = ((Data) this.applicationsDetails.get(position)).getExamData();
                                if (!Objects.equals(examData6 != null ? examData6.getExamCode() : null, "CAPF")) {
                                    Picasso imageLoader = Picasso.get();
                                    LiveExamData liveExamData5 = ((Data) this.applicationsDetails.get(position)).getLiveExamData();
                                    // A null LiveExamData or fileServer puts the text "null" into
                                    // the URL segment.
                                    RequestCreator imageRequest2 = imageLoader.load(NetworkProvider.portal("https://exams.example/api/" + (liveExamData5 != null ? liveExamData5.getFileServer() : null) + "/uploads/" + imagePath.element));
                                    imageRequest2.noFade();
                                    imageRequest2.noPlaceholder();
                                    imageRequest2.resize(800, 600);
                                    imageRequest2.centerCrop();
                                    imageRequest2.into(binding.imageButton);
                                    useAttachmentServer = false;
                                }
                            }
                        }
                        if (useAttachmentServer) {
                            RequestCreator imageRequest = Picasso.get().load(NetworkProvider.portal("https://exams.example/api/attachment/uploads/" + imagePath.element));
                            imageRequest.noFade();
                            imageRequest.noPlaceholder();
                            imageRequest.resize(800, 600);
                            imageRequest.centerCrop();
                            imageRequest.into(binding.imageButton);
                        }
                    }
                    // Only the uploaded branch turns the root green_back; the else branch sets it
                    // transparent, so every bind sets the root one way or the other.
                    binding.root.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.green_back));
                } else {
                    // A recycled card may still show an uploaded row's look and photo, e.g. once
                    // a search is cleared; the layout's own look is put back.
                    Picasso.get().cancelRequest(binding.imageButton);
                    // Set after the cancel above, so a load started by an earlier bind cannot
                    // overwrite this placeholder when it finishes.
                    binding.imageButton.setImageResource(R.drawable.home_placeholder);
                    binding.imageText.setText(R.string.home_upload);
                    binding.imageText.setBackgroundColor(Color.TRANSPARENT);
                    // The non-uploaded look reuses the title's color state list for the details
                    // text and the upload card's background for the main card, instead of
                    // hard-coded colors.
                    applicationDetails.setTextColor(binding.applicationTitle.getTextColors());
                    binding.applicationsCardView.setCardBackgroundColor(binding.uploadImage.getCardBackgroundColor());
                    binding.root.setBackgroundColor(Color.TRANSPARENT);
                }
                CardView uploadButton = binding.uploadImage;
                // The upload button shows only when there is at most one associated application.
                uploadButton.setVisibility(((Data) this.applicationsDetails.get(position)).getAssociatedApplications().size() <= 1 ? View.VISIBLE : View.GONE);
                // imagePath.element is set only in the uploaded branch above. For other rows the
                // listener gets the ObjectRef as created.
                uploadButton.setOnClickListener(new PhotoClickListener(this, position, applicationViewHolder, imagePath));
                // Passes mode 0 so the listener treats the click as coming from the main list; in
                // this mode only the details text is clickable, not the whole card.
                applicationDetails.setOnClickListener(new ApplicationClickListener(this, position, 0));
                return;
            }
            default: {
                ApplicationDetailsViewHolder detailsViewHolder = (ApplicationDetailsViewHolder) holder;
                // No line in this branch assigns this box, so PhotoClickListener receives it with
                // element still null; the path built below goes to currentPath instead.
                Ref.ObjectRef imagePath2 = new Ref.ObjectRef();
                AssociatedApplications data3 = (AssociatedApplications) this.applicationsDetails.get(position);
                ApplicationDetailsCardBinding binding2 = detailsViewHolder.binding;
                TextView postCodeValue = binding2.postCodeValue;
                AssociatedApplications associatedApplications = (AssociatedApplications) this.applicationsDetails.get(position);
                String postCode = associatedApplications != null ? associatedApplications.getPostCode() : null;
                AssociatedApplications associatedApplications1 = (AssociatedApplications) this.applicationsDetails.get(position);
                // Shows the post code and attempt count joined by " - "; for example, "P1" with
                // "2" shows "P1 - 2", and a null item shows "null - null".
                postCodeValue.setText(postCode + " - " + (associatedApplications1 != null ? associatedApplications1.getNumberOfAttempts() : null));
                AssociatedApplications associatedApplications2 = (AssociatedApplications) this.applicationsDetails.get(position);
                String postName = associatedApplications2 != null ? associatedApplications2.getPostName() : null;
                binding2.postNameValue.setText(postName);
                AssociatedApplications associatedApplications3 = (AssociatedApplications) this.applicationsDetails.get(position);
                String postLevel = associatedApplications3 != null ? associatedApplications3.getPostLevel() : null;
                binding2.postLevelValue.setText(postLevel);
                AssociatedApplications associatedApplications4 = (AssociatedApplications) this.applicationsDetails.get(position);
                String postRegion = associatedApplications4 != null ? associatedApplications4.getPostRegion() : null;
                binding2.regionTextValue.setText(postRegion);
                AssociatedApplications associatedApplications5 = (AssociatedApplications) this.applicationsDetails.get(position);
                String numberOfAttempts = associatedApplications5 != null ? associatedApplications5.getNumberOfAttempts() : null;
                binding2.attemptTextValue.setText(numberOfAttempts);
                // In this mode the declaration flag, not a photo flag, selects the uploaded look;
                // null counts as not declared.
                if (Objects.equals(((AssociatedApplications) this.applicationsDetails.get(position)).isDeclaration(), Boolean.TRUE)) {
                    TextView uploadedText = binding2.imageText;
                    uploadedText.setText("Uploaded");
                    View view = detailsViewHolder.itemView;
                    uploadedText.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.green));
                    binding2.applicationsDetailsCardView.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.green_back));
                }
                String examCode = this.examCode;
                String photoURL;
                if (Objects.equals(examCode, "RHQ")) {
                    // The path is built from item 0 rather than from position, so every row loads
                    // the same photo. Any row being bound means the list has at least one item, so
                    // get(0) has an element to read.
                    ArrayList<AttachmentsRHQ> mAttachmentList2 = ((AssociatedApplications) this.applicationsDetails.get(0)).getAttachmentsRHQ2024();
                    AttachmentsRHQ attachmentsRHQ3;
                    String photopath2;
                    if (mAttachmentList2 == null || (attachmentsRHQ3 = mAttachmentList2.get(0)) == null) {
                        photopath2 = null;
                    } else {
                        photopath2 = attachmentsRHQ3.getPath();
                    }
                    ArrayList<AttachmentsRHQ> mAttachmentList3 = ((AssociatedApplications) this.applicationsDetails.get(0)).getAttachmentsRHQ2024();
                    AttachmentsRHQ attachmentsRHQ4;
                    String photoName2;
                    if (mAttachmentList3 == null || (attachmentsRHQ4 = mAttachmentList3.get(0)) == null) {
                        photoName2 = null;
                    } else {
                        photoName2 = attachmentsRHQ4.getFileName();
                    }
                    photoURL = photopath2 + "/" + photoName2;
                } else {
                    photoURL = ((AssociatedApplications) this.applicationsDetails.get(0)).getPhotoPath() + "/" + ((AssociatedApplications) this.applicationsDetails.get(0)).getPhotoName();
                }
                // Overwritten on every bind; see the field for what that means for readers of it.
                this.currentPath = photoURL;
                ImageView imageButton = binding2.imageButton;
                // Follows the same code rules as mode 0, except that the fallback uses the base,
                // then the stored file_server preference, then the path; a missing preference
                // gives the text "null".
                if (Objects.equals(examCode, "CHSL")) {
                    RequestCreator imageRequest4 = Picasso.get().load(NetworkProvider.portal("https://exams.example/api/attachment2/uploads/" + (String) this.currentPath));
                    imageRequest4.noFade();
                    imageRequest4.noPlaceholder();
                    imageRequest4.resize(800, 600);
                    imageRequest4.centerCrop();
                    imageRequest4.into(imageButton);
                } else if (!Objects.equals(examCode, "RHQ") && !Objects.equals(examCode, "JE") && !Objects.equals(examCode, "CAPF")) {
                    RequestCreator imageRequest6 = Picasso.get().load(NetworkProvider.portal("https://exams.example/api/" + ((SharedPreferences) this.prefsHolder.preferences).getString("file_server", null) + (String) this.currentPath));
                    imageRequest6.noFade();
                    imageRequest6.noPlaceholder();
                    imageRequest6.resize(800, 600);
                    imageRequest6.centerCrop();
                    imageRequest6.into(imageButton);
                } else {
                    RequestCreator imageRequest5 = Picasso.get().load(NetworkProvider.portal("https://exams.example/api/attachment/uploads/" + (String) this.currentPath));
                    imageRequest5.noFade();
                    imageRequest5.noPlaceholder();
                    imageRequest5.resize(800, 600);
                    imageRequest5.centerCrop();
                    imageRequest5.into(imageButton);
                }
                // This overload takes the box before the position; the mode 0 call passes the
                // position first.
                PhotoClickListener photoClickListener = new PhotoClickListener(this, imagePath2, position, detailsViewHolder);
                binding2.uploadImage.setOnClickListener(photoClickListener);
                ApplicationClickListener applicationClickListener = new ApplicationClickListener(this, position, 1);
                // In mode 1 the whole card root takes the click, with mode 1 passed so the
                // listener treats it as a detail row.
                binding2.root.setOnClickListener(applicationClickListener);
                return;
            }
        }
    }

    /**
     * Sets up mode 1. The ApplicationsActivity is stored in apiDateFormat and the formattedDate
     * argument in formattedDates; mode 1 binding reads neither.
     */
    public ApplicationsAdapter(ArrayList applicationsDetails, ApplicationsActivity applicationsActivity, String examCode, PreferenceStore prefsHolder, String formattedDate) {
        super();
        this.viewType = 1;
        this.applicationsDetails = applicationsDetails;
        this.apiDateFormat = applicationsActivity;
        this.examCode = examCode;
        this.prefsHolder = prefsHolder;
        this.formattedDates = formattedDate;
        // Both constructors build both formats, but mode 1 binding uses neither of them.
        this.isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        this.displayDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm aa", Locale.getDefault());
        // Stores the current time rendered by displayDateFormat; the result is a String, which the
        // Serializable field type accepts.
        this.dateOnlyFormat = this.displayDateFormat.format(new Date());
        // Starts empty until the first bind writes a path.
        this.currentPath = "";
    }

    /**
     * Sets up mode 0, storing the MainActivity in currentPath.
     */
    public ApplicationsAdapter(ArrayList applicationsDetails, MainActivity mainActivity, PreferenceStore prefsHolder) {
        super();
        this.viewType = 0;
        this.applicationsDetails = applicationsDetails;
        this.prefsHolder = prefsHolder;
        this.currentPath = mainActivity;
        this.isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        this.displayDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm aa", Locale.getDefault());
        // Here apiDateFormat and dateOnlyFormat really are SimpleDateFormat instances, which the
        // casts in mode 0 binding depend on; that binding works only for adapters built by this
        // constructor.
        this.apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.dateOnlyFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // examCode receives the current time text, which mode 0 binding never reads.
        this.examCode = this.displayDateFormat.format(new Date());
        // Starts empty and grows by one entry for each bind that parses an end date.
        this.formattedDates = new ArrayList<String>();
    }
}
