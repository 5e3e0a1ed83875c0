/*
 * Handles clicks for MainActivity views, choosing the behaviour from the action code given at
 * construction. Code 0 opens the user details screen, 1 hides the keyboard and resets the search
 * bar, and any other value logs out. It reads the activity's binding and sharedPreference at click
 * time.
 */
package app.details.binding

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.nordatec.ssc.view.LoginActivity
import com.nordatec.ssc.view.MainActivity
import com.nordatec.ssc.view.UserDetails

class MainClickHandler(private val activity: MainActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Opens the user details screen
            0 -> activity.startActivity(
                Intent(
                    activity,
                    UserDetails::class.java
                )
            )
            // Hides the keyboard and closes the search bar
            1 -> {
                // When nothing has focus, a new View is used instead; its window token is null, so
                // the hide call has no effect in that case.
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    (activity.currentFocus ?: View(activity)).windowToken,
                    0
                )
                (activity.binding.searchInput as EditText).text.clear()
                (activity.binding.searchInput as EditText).clearFocus()
                (activity.binding.closeSearchBar as ImageView).visibility = View.GONE
            }
            // Logs the user out
            else -> {
                // The login state and stored user data are cleared before LoginActivity starts,
                // and finish removes MainActivity so that Back cannot return to it.
                activity.sharedPreference.setLoginState("logout")
                activity.sharedPreference.setUserData(null)
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
        }
    }
}
