/*
 * Shows a list of applications handed in through the launching intent and sends each tap to either
 * a camera description screen or an application details screen. onCreate copies the "data"
 * parcelable list and the string extras into fields, then builds the RecyclerView adapter from
 * those same fields. openApplication reads the fields again by list position, so it depends on
 * onCreate having filled them. A failure during that setup is recorded to analytics, and the
 * screen carries on with whatever was set before the failure. onCreate also starts a view model
 * request with the stored user id and auth token and observes its live data.
 */
package com.nordatec.ssc.view

import app.applications.ApplicationsAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ProfilePhotoCallback
import com.nordatec.ssc.model.userApplications.AssociatedApplications
import com.nordatec.ssc.viewModel.ApplicationsViewModel
import databinding.ActivityApplicationsBinding
import javax.inject.Inject
import analytics.AnalyticsManager
import storage.PreferenceStore
import app.details.binding.ApplicationsClickListener
import app.details.binding.FunctionObserver
import app.details.binding.InjectableActivity

class ApplicationsActivity : InjectableActivity(1) {
    /**
     * Field injection, filled before use at the adapter and view model calls in onCreate.
     */
    @Inject
    lateinit var sharedPreference : PreferenceStore
    lateinit var binding : ActivityApplicationsBinding
    lateinit var notificationId : String
    private val viewModel : ApplicationsViewModel by viewModels()
    /**
     * The adapter gets this same list, so adapter positions match the indices openApplication
     * uses.
     */
    val associatedApplications = ArrayList<AssociatedApplications>()
    var examCode = ""
    var lastDate : String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try{
            // API 33 and above use the typed overload; older versions need the deprecated untyped
            // call.
            val applications =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {intent.getParcelableArrayListExtra("data", AssociatedApplications::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<AssociatedApplications>("data")
                }
            // If the "data" extra is missing, applications is null and this cast throws; the catch
            // below records it and the list stays empty.
            associatedApplications.addAll(applications as Collection<AssociatedApplications>)
            // toString on a missing extra yields the text "null", not a null reference; examCode
            // behaves the same way.
            notificationId = intent.getStringExtra("notificationId").toString()
            examCode = intent.getStringExtra("examCode").toString()
            // Unlike the two fields above, lastDate is left null when the extra is missing.
            lastDate = intent.getStringExtra("lastDate")
            binding.applicationsRecyclerView.layoutManager = LinearLayoutManager(this)
            val applicationsAdapter = ApplicationsAdapter(associatedApplications, this, examCode, sharedPreference, lastDate)
            binding.applicationsRecyclerView.adapter = applicationsAdapter
        }catch (e : Exception){
            // Recording the exception does not stop onCreate, so the click listeners and view
            // model setup below still run.
            AnalyticsManager.getInstance().recordException(e)
        }
        binding.backButton.setOnClickListener(ApplicationsClickListener(this, DEFAULT_INDEX))
        binding.appBar.logoImageView.setOnClickListener(ApplicationsClickListener(this, 1))
        viewModel.apply{
            // Both stored values must be present, because !! throws on null and this call sits
            // outside the try block above.
            applicationsTask(sharedPreference.getUserId()!!, sharedPreference.getAuthToken()!!)
            applicationsLiveData.observe(this@ApplicationsActivity, FunctionObserver(ProfilePhotoCallback(2, this@ApplicationsActivity), 1))
        }
    }

    /**
     * position indexes associatedApplications. Only the exact string "camera" opens the camera
     * screen, which also receives the image and reApply set to true. Any other type, including
     * null, opens the details screen.
     */
    fun openApplication(position: Int, type : String?, image: String?){
        if(type == "camera"){
            val cameraDescriptionIntent = Intent(this, CameraDescriptionActivity::class.java)
            cameraDescriptionIntent.apply {
                putExtra("id", associatedApplications[position].id)
                putExtra("notificationId", notificationId)
                putExtra("examCode", examCode)
                putExtra("image", image)
                putExtra("reApply", true)
            }
            startActivity(cameraDescriptionIntent)
        }else{
            val applicationDetailsIntent = Intent(this, ApplicationDetailsActivity::class.java)
            applicationDetailsIntent.apply {
                putExtra("id", associatedApplications[position].id)
                putExtra("notificationId", notificationId)
                putExtra("examCode", examCode)
            }
            startActivity(applicationDetailsIntent)
        }
    }

    companion object {
        /**
         * Passed to the back button's click listener.
         */
        const val DEFAULT_INDEX = 0
    }
}
