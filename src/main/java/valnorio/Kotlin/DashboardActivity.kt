/*
 * Hosts the signed-in dashboard: a navigation drawer, a toolbar and a navigation host
 * (dashFragment) that swaps the feature screens. onCreate builds the saved gradient background,
 * fills the drawer header from the stored UserItem, and wires the theme, logout and drawer-menu
 * handlers. It also installs a destination listener that turns the drawer indicator off on each
 * listed screen and sets the toolbar title from the fragment's type. Toolbar home taps and Back go
 * through onOptionsItemSelected and onBackPressed, which pop to fixed destinations for exam,
 * result and feature screens. Fee payment is a chain of callbacks: FeessFragment calls onDataPass,
 * generateOrderId asks the server for an order, makePayment opens Razorpay Checkout, and
 * onPaymentSuccess posts the outcome back for verification.
 */
package valnorio.Kotlin

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.valnorio.R
import com.example.valnorio.databinding.ActivityDashboard2Binding
import com.example.valnorio.databinding.NavHeaderBinding
import com.google.android.material.navigation.NavigationView
import com.valrorex.valnorio.Activities.MainActivity
import com.valrorex.valnorio.Fragments.AddQnaFragment
import com.valrorex.valnorio.Fragments.BordFragment
import com.valrorex.valnorio.Fragments.LiveLectureFragment
import com.valrorex.valnorio.Fragments.QnAListFragment
import com.valrorex.valnorio.Fragments.RecordedLectureMcqFragment
import com.valrorex.valnorio.Fragments.StudentAssignmentFragment
import com.valrorex.valnorio.Fragments.TeacherExamTypeFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAddAssessmentExamFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAddMcqExamFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAddSentenceExamFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAddSubCoursesFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAddSubCoursesTypeFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAddWritingExamFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAiBoxFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAllExamTypeFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAssessmentCheckExamResultFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAssessmentCheckSubmitFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAssessmentExamResultFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAssessmentExamTypeFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherAssignmentFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherCalendarFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherCoursesFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherExamFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherExamResultFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherManageCoursesFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherScheduleLectureFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherSentenceExamListFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherSentenceExamResultFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherSentenceExamTypeFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherStickyNotesFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherStickyNotesListFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherSubCoursesListFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherViewTopicFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherWritingCheckExamResultFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherWritingCheckSubmitFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherWritingExamListFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherWritingExamResultFragment
import com.valrorex.valnorio.Fragments.Teachers.TeacherWritingExamTypeFragment
import com.valrorex.valnorio.Helper.UserItem
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import valnorio.Fragments.AiBoxxFragment
import valnorio.Fragments.AssessExamFragment
import valnorio.Fragments.AssessExamListFragment
import valnorio.Fragments.AssessmentExamFragment
import valnorio.Fragments.AssessmentResultFragment
import valnorio.Fragments.AttendanceFragment
import valnorio.Fragments.CalFragment
import valnorio.Fragments.ChatBoxFragment
import valnorio.Fragments.CourFragment
import valnorio.Fragments.CourseExamFragment
import valnorio.Fragments.CourseTypeFragment
import valnorio.Fragments.DocumentManagementFragment
import valnorio.Fragments.ExaFragment
import valnorio.Fragments.FeedbackkFragment
import valnorio.Fragments.FeessFragment
import valnorio.Fragments.LibraryFragment
import valnorio.Fragments.LoadDashboardssFragment
import valnorio.Fragments.MailingSystemFragment
import valnorio.Fragments.McqExamFragment
import valnorio.Fragments.McqResultFragment
import valnorio.Fragments.NewsFragment
import valnorio.Fragments.NewssFeedsFragment
import valnorio.Fragments.NotessFragment
import valnorio.Fragments.NotiFragment
import valnorio.Fragments.ProjectDashBoardsFragment
import valnorio.Fragments.ScreenRecordingFragment
import valnorio.Fragments.SendMailFragment
import valnorio.Fragments.SentenceExamFragment
import valnorio.Fragments.SentenceResultFragment
import valnorio.Fragments.StickyNotesFragment
import valnorio.Fragments.StickyNotesListFragment
import valnorio.Fragments.SurveyFragment
import valnorio.Fragments.TextToSpeechFragment
import valnorio.Fragments.ToolsFragment
import valnorio.Fragments.VideoConferencingFragment
import valnorio.Fragments.WritingExamFragment
import valnorio.Fragments.WritingResultFragment
import valnorio.Helper.RazorPayHelper
import valnorio.ViewModel.SharedViewModel

import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

/**
 * Implements KodeinAware for the dependency container. PaymentResultWithDataListener lets Razorpay
 * Checkout, opened from this activity, report to onPaymentSuccess and onPaymentError.
 * FeessFragment's listener lets the fees screen hand over the unique id that starts a payment.
 */
class DashboardActivity : AppCompatActivity(), KodeinAware, PaymentResultWithDataListener,
    FeessFragment.OnDataPassDataToActivityListener {

    /**
     * Inflated first in onCreate. Its drawerLayout, navView and root are used by the drawer,
     * header, back and background code throughout the class.
     */
    lateinit var binding: ActivityDashboard2Binding
    /**
     * Created in onCreate. The destination listener switches its drawer indicator for each screen,
     * and onPostCreate and onConfigurationChanged keep it in step with the drawer.
     */
    lateinit var toggle: ActionBarDrawerToggle
    /**
     * Bound to header view 0 of navView. It holds the profile image, name, email, phone and type
     * views and the theme and logout buttons.
     */
    private lateinit var navHeaderBinding: NavHeaderBinding
    /**
     * Taken from the same NavHostFragment as navHostFragment. The menu listener, the destination
     * listener and onSupportNavigateUp all navigate through it.
     */
    private lateinit var navController: NavController
    /**
     * Read by onBackPressed, both to find the current child fragment and to pop to fixed
     * destinations.
     */
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Scoped to this activity through ViewModelProvider(this), so one instance lives as long as
     * the activity and survives configuration changes.
     */
    private lateinit var model: SharedViewModel
    /**
     * Loaded once from file in onCreate. Its json supplies permissions and profile_image, and the
     * menu listener reads permissions from it again on each assignment tap.
     */
    private lateinit var user: UserItem
    /**
     * Set only by onDataPass and read in onPaymentSuccess, so a payment must first be started
     * through onDataPass. As with any lateinit property, reading it before it is set throws.
     */
    private lateinit var uniqueIdFromFeesFragment: String
    private val TAG = "DashboardActivity"

    /**
     * Resolved lazily by the Kodein Android delegate from this activity's context.
     */
    override val kodein by kodein()

    /**
     * Set in onCreate from profile_image, and empty when the key is missing.
     * setSupportActionBarImage loads it again for the toolbar indicator; onPostCreate runs after
     * onCreate, so the value is set by then.
     */
    private lateinit var userImage: String
    /**
     * Holds the dialog that showExitAlertDialog showed last.
     */
    private var exitExamAlertDialog: AlertDialog? = null
    private var builder: AlertDialog.Builder? = null
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before findViewById below can find the toolbar.
        binding = ActivityDashboard2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.myToolbar)
        // ContextCompat.getColor resolves the color resource the same way on every API level.
        val titleColor = ContextCompat.getColor(this, R.color.dark_blue)
        toolbar.setTitleTextColor(titleColor)
        // Initialize navHeaderBinding
        navHeaderBinding = NavHeaderBinding.bind(binding.navView.getHeaderView(0))
        // The gradient runs start, white, end. Both edges use the saved color, so they match and
        // only the middle is white.
        val startColor: Int
        val centerColor = Color.WHITE
        val endColor: Int
        // theme_prefs is shared with the theme picker below, which writes
        // dashboard_custom_gradient_color on every pick. With no saved value, the fixed default
        // from parseColor is used.
        val sharedPreferences = getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
        startColor = sharedPreferences.getInt("dashboard_custom_gradient_color", Color.parseColor("#029DFA"))
        endColor = startColor
        // For a saved color c this gives [c, WHITE, c].
        val gradientColors = intArrayOf(startColor, centerColor, endColor)
        // Both casts expect gradient_file to be a layer list whose first layer is a
        // GradientDrawable; anything else throws ClassCastException here.
        val layerDrawable = ContextCompat.getDrawable(this, R.drawable.gradient_file) as LayerDrawable
        val gradientDrawable = layerDrawable.getDrawable(0) as GradientDrawable
        gradientDrawable.colors = gradientColors
        // The recolored gradient now sits behind the whole dashboard. The theme picker later reads
        // its colors back from this same background.
        binding.root.background = layerDrawable
        model = ViewModelProvider(this)[SharedViewModel::class.java]
        // UserItem.getFromFile is called again at logout and twice in makePayment; this field is
        // not reused there.
        user = UserItem.getFromFile(this)
        // optString returns an empty string for a missing key, so these logs never fail on absent
        // fields.
        Log.d("DashAct", "Classroom Id: ${user.json.optString("classroom_id")}")
        Log.d("DashAct", "User Permission: ${user.json.optString("permissions")}")

        // This is the same Toolbar view as toolbar above.
        val toolbar1 = findViewById<Toolbar>(R.id.myToolbar)
        // Must run before supportActionBar is used and before the toggle is built on toolbar1.
        setSupportActionBar(toolbar1)
        // The toggle keeps the toolbar's up arrow as it is at its creation, for the screens without
        // the drawer indicator, so the arrow is switched on first.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Create the ActionBarDrawerToggle
        toggle = ActionBarDrawerToggle(this, binding.drawerLayout, toolbar1, R.string.open, R.string.close)
        // The toggle owns the toolbar's navigation button: with the drawer indicator off, a tap is
        // the toolbar's home item, as onOptionsItemSelected and onSupportNavigateUp expect it.
        toggle.setToolbarNavigationClickListener {
            // The synthetic item carries only android.R.id.home. onMenuItemSelected routes it like
            // a real toolbar home tap, so the exit dialog and the result-screen pops in
            // onOptionsItemSelected also apply to taps on the toolbar button.
            onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, ActionMenuItem(this, 0, android.R.id.home, 0, 0, null))
        }
        // As a drawer listener, the toggle animates its indicator while the drawer slides.
        binding.drawerLayout.addDrawerListener(toggle)
        // Matches the indicator to the drawer's current state. onPostCreate repeats this after any
        // saved state is restored.
        toggle.syncState()

        // The cast throws if the dashFragment container holds anything other than a
        // NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment

        // The header shows these three values from UserItem exactly as stored.
        val userName = user.username
        val userEmail = user.email
        val phoneNo = user.phoneNumber
        // permissions is shown in the header and, when the assignment item is picked, compared
        // without case against student and Mentor. A missing key gives an empty string.
        val userType = user.json.optString("permissions", "")
        // Kept in a field because setSupportActionBarImage loads it again later. A missing key
        // leaves an empty string.
        userImage = user.json.optString("profile_image", "")

        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops when
        // the activity is destroyed.
        Glide
            .with(this)
            .load(userImage)
            .into(navHeaderBinding.userProfileImg)

        navHeaderBinding.userNameTv.text = userName
        navHeaderBinding.userEmailTv.text = userEmail
        navHeaderBinding.userPhoneNoTv.text = phoneNo
        // The raw permissions value is shown as the user type, with no mapping.
        navHeaderBinding.userTypeTv.text = userType

        // Opens a color picker set to the current gradient color. Each pick recolors the dashboard
        // and saves the color at once, so Done only closes the dialog.
        navHeaderBinding.btnChangeTheme.setOnClickListener {
            val dialogView = layoutInflater.inflate(R.layout.dialog_color_wheeler, null)
            val colorPickerView = dialogView.findViewById<ColorPickerView>(R.id.colorPickerView)
            val hexCodeTextView = dialogView.findViewById<TextView>(R.id.hexCodeTextView)
            // All three views come from dialog_color_wheeler; the code expects each id to be
            // present in that layout.
            val doneButton = dialogView.findViewById<Button>(R.id.doneButton)

            // Extract the current gradient color from the drawable
            var currentGradientColor = Color.parseColor("#029DFA") // Default color

            // The picker starts from the background shown now, not from the preference.
            val background = binding.root.background
            if (background is LayerDrawable) {
                // The safe cast yields null for any other layer type, and the default color is
                // kept.
                val gradientDrawable = background.getDrawable(0) as? GradientDrawable
                if (gradientDrawable != null) {
                    // Get the first color from the gradientDrawable as the current gradient color
                    val gradientColors = gradientDrawable.colors
                    // colors can be null for a GradientDrawable built without a color array. Index
                    // 0 is the start color, which equals the end color here.
                    if (gradientColors != null && gradientColors.isNotEmpty()) {
                        currentGradientColor = gradientColors[0]
                    }
                }
            }

            // Without this the picker would open on its own default rather than the dashboard's
            // color.
            colorPickerView.setSelectedColor(currentGradientColor)

            // Runs for every change the picker reports. For example, picking c builds [c, WHITE,
            // c], shows it, and saves c, so the next onCreate builds the same gradient.
            colorPickerView.setOnColorChangedListener { color ->
                // Apply the picked color to the dashboard gradient and remember it
                val newLayerDrawable = ContextCompat.getDrawable(this, R.drawable.gradient_file) as LayerDrawable
                (newLayerDrawable.getDrawable(0) as GradientDrawable).colors = intArrayOf(color, Color.WHITE, color)
                // Each pick installs a newly loaded drawable instead of editing the one already
                // shown.
                binding.root.background = newLayerDrawable
                // apply() writes to disk in the background, but later reads in this process see
                // the new value at once.
                getSharedPreferences("theme_prefs", Context.MODE_PRIVATE).edit()
                    .putInt("dashboard_custom_gradient_color", color)
                    .apply()
            }

            // The dialog is built before Done's listener is set, so that listener can dismiss this
            // instance.
            val dialog = AlertDialog.Builder(this)
                .setView(dialogView)
                .create()

            // Done only dismisses; the color has already been saved by the change listener.
            doneButton.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        // Asks for confirmation; only Yes logs out, and No or a tap outside keeps the session.
        navHeaderBinding.logoutBtn.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Logout")
                .setMessage("Are you sure you want to Logout?")
                .setCancelable(true)
                .setPositiveButton("Yes") { _, _ ->
                    UserItem.getFromFile(this).logout(this)
                    // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh task and
                    // removes the task's earlier activities.
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    // finishAffinity finishes this activity and any below it in the task with the
                    // same affinity.
                    finishAffinity()
                }
                .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }

            val alertDialog = builder.create()
            // create then show; the dialog is not kept in a field.
            alertDialog.show()
        }

        // This is the same container as navHostFragment. Its navController drives the drawer menu,
        // the destination listener and up navigation.
        val navFragment = supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
        navController = navFragment.navController
        val navView: NavigationView = binding.navView
        // Installs a menu listener that navigates by item id. setNavigationItemSelectedListener
        // below replaces that listener, so it must run after this call.
        navView.setupWithNavController(navController)

        // Home-as-up is set again here; onPostCreate and setSupportActionBarImage set it as well.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Fires when the activity's own fragment back stack changes. The fragment in dashFragment
        // is the NavHostFragment cast above, which matches no typed branch of getActionBarTitle,
        // so the title becomes the app name.
        supportFragmentManager.addOnBackStackChangedListener {
            val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.dashFragment)
            currentFragment?.let {
                supportActionBar?.title = getActionBarTitle(currentFragment)
            }
        }

        // Handles every drawer menu tap. The assignment item picks its destination from
        // permissions; any other item goes to NavigationUI, which navigates to the destination
        // whose id matches the item's id.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                // Always closes the drawer and returns true, even when only a toast is shown. For
                // example, STUDENT opens studentAssignmentFragment, mentor opens
                // teacherAssignmentFragment, and an empty value shows the toast.
                R.id.nav_assignment -> {
                    val userType = user.json.optString("permissions", "")
                    if (userType.equals("student", ignoreCase = true)) {
                        navController.navigate(R.id.studentAssignmentFragment)
                    } else if (userType.equals("Mentor", ignoreCase = true)) {
                        navController.navigate(R.id.teacherAssignmentFragment)
                    } else {
                        Toast.makeText(this, "Assignment not available for this user type", Toast.LENGTH_SHORT).show()
                    }
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    true
                }
                else -> {
                    // Returns false when no destination matches the item. The drawer then stays
                    // open and the item is not marked as selected.
                    val handled = NavigationUI.onNavDestinationSelected(menuItem, navController)
                    if (handled) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    }
                    handled
                }
            }
        }

        // Runs on every destination change. Each listed id turns the drawer indicator off and
        // yields a new fragment instance that is never attached and is used only for its type in
        // getActionBarTitle. Any other id turns the indicator back on, yields null and resets the
        // toolbar.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val currentFragment = when (destination.id) {
                // Some ids differ from their classes: assessFragment gives AssessExamListFragment,
                // dashBoardssFragment gives ProjectDashBoardsFragment, sentenceFragment gives
                // SentenceExamFragment, surveyyFragment gives SurveyFragment, and
                // teacherWritingExamResultFragment2 gives TeacherWritingExamResultFragment.
                R.id.addQnaFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    AddQnaFragment()
                }
                R.id.aiBoxxFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    AiBoxxFragment()
                }
                R.id.assessExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    AssessExamFragment()
                }
                R.id.assessFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    AssessExamListFragment()
                }
                R.id.assessmentExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    AssessmentExamFragment()
                }
                R.id.assessmentResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    AssessmentResultFragment()
                }
                R.id.attendanceFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    AttendanceFragment()
                }
                R.id.bordFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    BordFragment()
                }
                R.id.calFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    CalFragment()
                }
                R.id.chatBoxFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    ChatBoxFragment()
                }
                R.id.courFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    CourFragment()
                }
                R.id.courseExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    CourseExamFragment()
                }
                R.id.courseTypeFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    CourseTypeFragment()
                }
                R.id.dashBoardssFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    ProjectDashBoardsFragment()
                }
                R.id.documentManagmentFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    DocumentManagementFragment()
                }
                R.id.exaFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    ExaFragment()
                }
                R.id.feedbackkFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    FeedbackkFragment()
                }
                R.id.feessFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    FeessFragment()
                }
                R.id.libraryFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    LibraryFragment()
                }
                R.id.liveLectureFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    LiveLectureFragment()
                }
                R.id.loadDashboardssFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    LoadDashboardssFragment()
                }
                R.id.mailingSystemFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    MailingSystemFragment()
                }
                R.id.mcqExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    McqExamFragment()
                }
                R.id.mcqResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    McqResultFragment()
                }
                R.id.newssFeedsFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    NewssFeedsFragment()
                }
                R.id.notessFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    NotessFragment()
                }
                R.id.notiFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    NotiFragment()
                }
                R.id.qnAListFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    QnAListFragment()
                }
                R.id.recordedLectureMcqFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    RecordedLectureMcqFragment()
                }
                R.id.screenRecordingFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    ScreenRecordingFragment()
                }
                R.id.sendMailFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    SendMailFragment()
                }
                R.id.sentenceFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    SentenceExamFragment()
                }
                R.id.sentenceResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    SentenceResultFragment()
                }
                R.id.stickyNotesFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    StickyNotesFragment()
                }
                R.id.stickyNotesListFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    StickyNotesListFragment()
                }
                R.id.surveyyFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    SurveyFragment()
                }
                R.id.teacherAddAssessmentExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAddAssessmentExamFragment()
                }
                R.id.teacherAddMcqExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAddMcqExamFragment()
                }
                R.id.teacherAddSentenceExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAddSentenceExamFragment()
                }
                R.id.teacherAddSubCoursesFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAddSubCoursesFragment()
                }
                R.id.teacherAddSubCoursesTypeFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAddSubCoursesTypeFragment()
                }
                R.id.teacherAddWritingExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAddWritingExamFragment()
                }
                R.id.teacherAiBoxFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAiBoxFragment()
                }
                R.id.teacherAllExamTypeFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAllExamTypeFragment()
                }
                R.id.teacherAssessmentCheckExamResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAssessmentCheckExamResultFragment()
                }
                R.id.teacherAssessmentCheckSubmitFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAssessmentCheckSubmitFragment()
                }
                R.id.teacherAssessmentExamResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAssessmentExamResultFragment()
                }
                R.id.teacherAssessmentExamTypeFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherAssessmentExamTypeFragment()
                }
                R.id.teacherCalendarFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherCalendarFragment()
                }
                R.id.teacherCoursesFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherCoursesFragment()
                }
                R.id.teacherExamResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherExamResultFragment()
                }
                R.id.teacherExamTypeFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherExamTypeFragment()
                }
                R.id.teacherManageCoursesFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherManageCoursesFragment()
                }
                R.id.teacherScheduleLectureFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherScheduleLectureFragment()
                }
                R.id.teacherSentenceExamResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherSentenceExamResultFragment()
                }
                R.id.teacherSentenceExamTypeFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherSentenceExamTypeFragment()
                }
                R.id.teacherStickyNotesFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherStickyNotesFragment()
                }
                R.id.teacherStickyNotesListFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherStickyNotesListFragment()
                }
                R.id.teacherSubCoursesListFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherSubCoursesListFragment()
                }
                R.id.teacherViewTopicFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherViewTopicFragment()
                }
                R.id.teacherWritingCheckExamResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherWritingCheckExamResultFragment()
                }
                R.id.teacherWritingCheckSubmitFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherWritingCheckSubmitFragment()
                }
                R.id.teacherWritingExamResultFragment2 -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherWritingExamResultFragment()
                }
                R.id.teacherWritingExamTypeFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TeacherWritingExamTypeFragment()
                }
                R.id.textToSpeechFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    TextToSpeechFragment()
                }
                R.id.toolsFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    ToolsFragment()
                }
                R.id.videoConferencingFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    VideoConferencingFragment()
                }
                R.id.writingExamFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    WritingExamFragment()
                }
                R.id.writingResultFragment -> {
                    toggle.isDrawerIndicatorEnabled = false
                    WritingResultFragment()
                }
                else -> {
                    // Unlisted destinations show the drawer indicator again, so the toolbar button
                    // opens and closes the drawer.
                    toggle.isDrawerIndicatorEnabled = true
                    null
                }
            }
            // For example, reaching calFragment builds a CalFragment, and the title becomes
            // R.string.calendar_fragment.
            currentFragment?.let {
                supportActionBar?.title = getActionBarTitle(currentFragment)
            }
            // Only the unlisted branch gives null, so the title and indicator image are reset
            // there and nowhere else in this listener.
            if (currentFragment == null) {
                setSupportActionBarImage()
            }
        }
    }

    /**
     * Maps a fragment's type to a title string. Branches are checked top to bottom and the first
     * match wins. Several types share a string; for example, CalFragment and
     * TeacherCalendarFragment both give calendar_fragment. Any unmatched type gives app_name.
     */
    private fun getActionBarTitle(fragment: Fragment): String {
        return when (fragment) {
            is CalFragment -> getString(R.string.calendar_fragment)
            is TeacherCalendarFragment -> getString(R.string.calendar_fragment)
            is TeacherScheduleLectureFragment -> getString(R.string.schedule_lecture_fragment)
            is CourFragment -> getString(R.string.course_fragment)
            is TeacherCoursesFragment -> getString(R.string.course_fragment)
            is TeacherManageCoursesFragment -> getString(R.string.manage_course_fragment)
            is TeacherSubCoursesListFragment -> getString(R.string.teacher_sub_course_fragment)
            is TeacherViewTopicFragment -> getString(R.string.teacher_sub_course_fragment)
            is TeacherAddSubCoursesTypeFragment -> getString(R.string.teacher_add_sub_course_type_fragment)
            is TeacherExamResultFragment -> getString(R.string.teacher_exam_result_fragment)
            is TeacherAddSubCoursesFragment -> getString(R.string.teacher_edit_sub_course_type_fragment)
            is TeacherAddMcqExamFragment -> getString(R.string.teacher_add_mcq_exam_fragment)
            is CourseTypeFragment -> getString(R.string.courses_type_fragment)
            is RecordedLectureMcqFragment -> getString(R.string.recorded_lecture_fragment)
            is LiveLectureFragment -> getString(R.string.live_lecture_fragment)
            is QnAListFragment -> getString(R.string.q_n_a_list_fragment)
            is AddQnaFragment -> getString(R.string.add_qna_fragment)
            is ExaFragment -> getString(R.string.exams_fragment)
            is TeacherExamTypeFragment -> getString(R.string.teacher_manage_exams_fragment)
            is TeacherAllExamTypeFragment -> getString(R.string.teacher_manage_exams_fragment)
            is TeacherSentenceExamTypeFragment -> getString(R.string.teacher_manage_sentence_exams_fragment)
            is TeacherAssessmentExamTypeFragment -> getString(R.string.teacher_manage_assessment_exams_fragment)
            is TeacherWritingExamTypeFragment -> getString(R.string.teacher_manage_writing_exams_fragment)
            is TeacherWritingExamListFragment -> getString(R.string.teacher_writing_exams_list_fragment)
            is TeacherAddAssessmentExamFragment -> getString(R.string.teacher_add_assessment_exam_fragment)
            is TeacherAddWritingExamFragment -> getString(R.string.teacher_add_writing_exam_fragment)
            is TeacherAddSentenceExamFragment -> getString(R.string.teacher_add_sentence_exam_fragment)
            is TeacherSentenceExamResultFragment -> getString(R.string.teacher_sentence_exam_result_fragment)
            is TeacherAssessmentExamResultFragment -> getString(R.string.teacher_assessment_exam_result_fragment)
            is TeacherWritingExamResultFragment -> getString(R.string.teacher_writing_exam_result_fragment)
            is TeacherAssessmentCheckExamResultFragment -> getString(R.string.teacher_assessment_check_list_exam_result_fragment)
            is TeacherWritingCheckExamResultFragment -> getString(R.string.teacher_writing_check_list_exam_result_fragment)
            is TeacherAssessmentCheckSubmitFragment -> getString(R.string.teacher_assessment_check_exam_result_fragment)
            is TeacherWritingCheckSubmitFragment -> getString(R.string.teacher_writing_check_exam_result_fragment)
            is CourseExamFragment -> getString(R.string.courses_exams_fragment)
            is McqExamFragment -> getString(R.string.mcq_exams_fragment)
            is McqResultFragment -> getString(R.string.mcq_result_fragment)
            is SentenceExamFragment -> getString(R.string.sentence_exam_fragment)
            is SentenceResultFragment -> getString(R.string.sentence_result_fragment)
            is WritingExamFragment -> getString(R.string.writing_exam_fragment)
            is WritingResultFragment -> getString(R.string.writing_result_fragment)
            is AssessmentExamFragment -> getString(R.string.assessment_exam_fragment)
            is AssessmentResultFragment -> getString(R.string.assessment_exam_result_fragment)
            is BordFragment -> getString(R.string.boards_fragment)
            is AssessExamListFragment -> getString(R.string.assessment_fragment)
            is NotiFragment -> getString(R.string.notice_fragment)
            is NewssFeedsFragment -> getString(R.string.news_fragment)
            is ToolsFragment -> getString(R.string.tools_fragment)
            is FeessFragment -> getString(R.string.fees_fragment)
            is AttendanceFragment -> getString(R.string.attendance_fragment)
            is LibraryFragment -> getString(R.string.library_fragment)
            is StickyNotesListFragment -> getString(R.string.sticky_notes_list_fragment)
            is TeacherStickyNotesListFragment -> getString(R.string.sticky_notes_list_fragment)
            is StickyNotesFragment -> getString(R.string.sticky_notes_fragment)
            is TeacherStickyNotesFragment -> getString(R.string.sticky_notes_fragment)
            is ProjectDashBoardsFragment -> getString(R.string.dashboards_fragment)
            is LoadDashboardssFragment -> getString(R.string.load_dashboardss_fragment)
            is AiBoxxFragment -> getString(R.string.ai_box_fragment)
            is TeacherAiBoxFragment -> getString(R.string.ai_box_fragment)
            is SurveyFragment -> getString(R.string.survey_fragment)
            is FeedbackkFragment -> getString(R.string.feedback_fragment)
            is AssessExamFragment -> getString(R.string.assessment_exam_fragment)
            is NotessFragment -> getString(R.string.notes_fragments)
            is TextToSpeechFragment -> getString(R.string.text_to_speech_fragments)
            is ScreenRecordingFragment -> getString(R.string.screen_recording_fragments)
            is VideoConferencingFragment -> getString(R.string.video_conferencing_fragments)
            is LiveLectureFragment -> getString(R.string.live_lecture_fragments)
            is DocumentManagementFragment -> getString(R.string.document_management_fragments)
            is MailingSystemFragment -> getString(R.string.mailing_system_fragments)
            is SendMailFragment -> getString(R.string.send_mail_fragments)
            else -> getString(R.string.app_name)
        }
    }

    /**
     * Handles the toolbar home item, whether it comes from the menu system or from the synthetic
     * item built in onCreate.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // null when there is no current destination; then neither check matches and super
                // handles the tap.
                val currentDestinationId = findNavController(R.id.dashFragment).currentDestination?.id
                // Only the MCQ and sentence exam screens ask before leaving.
                if (currentDestinationId == R.id.mcqExamFragment || currentDestinationId == R.id.sentenceFragment) {
                    showExitAlertDialog()
                } else if (currentDestinationId == R.id.mcqResultFragment || currentDestinationId == R.id.sentenceResultFragment || currentDestinationId == R.id.writingResultFragment || currentDestinationId == R.id.assessmentResultFragment) {
                    // Result screens skip the dialog and pop straight back to courseExamFragment.
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
                    // With inclusive false, courseExamFragment stays and ends up on top. If it is
                    // not on the back stack, nothing is popped.
                    navHostFragment.navController.popBackStack(R.id.courseExamFragment, false)
                }else{
                    // For other screens, AppCompatActivity takes over. When this returns false for
                    // home with home-as-up enabled, it goes on to onSupportNavigateUp.
                    return super.onOptionsItemSelected(item)
                }
                // Returning true consumes the tap, so no up navigation follows.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Asks before leaving a running exam. Yes pops to courseExamFragment and keeps it on top; No
     * or a tap outside leaves the exam screen as it is.
     */
    private fun showExitAlertDialog() {
        exitExamAlertDialog = AlertDialog.Builder(this)
            .setTitle("Exit Exam")
            .setMessage("Are you sure you want to leave the exam?")
            .setCancelable(true)
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.dashFragment) as NavHostFragment
                // This matches the pop used for result screens in onOptionsItemSelected, so every
                // exit from an exam or result lands on courseExamFragment.
                navHostFragment.navController.popBackStack(R.id.courseExamFragment, false)
            }
            .setNegativeButton("No") { dialogInterface, _ ->
                dialogInterface.cancel()
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Runs after onCreate and after any state restore, so syncState here sees the drawer's
     * restored state. setSupportActionBarImage then sets the starting title and indicator image
     * once.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        toggle.syncState()
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBarImage()
    }

    /**
     * Sets the app name as the title and puts the user's round profile image in the home-as-up
     * slot. Called from onPostCreate and whenever an unlisted destination is reached.
     */
    private fun setSupportActionBarImage() {
        supportActionBar?.setTitle(R.string.app_name)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Get the customView (if exists) after setting the title
        val customView = supportActionBar?.customView
        // Only acts when a custom view was set on the action bar. With none, customView is null
        // and no listener is added.
        customView?.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // Loading image using Glide with a circular transformation
        Glide.with(this)
            .asBitmap()
            .load(userImage)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), CircleCrop())
            )
            .into(object : CustomTarget<Bitmap>() {
                // Glide has already center-cropped the image to a square and cut it to a circle
                // before this Bitmap arrives.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Resize the bitmap to your desired size
                    val desiredWidth = 100
                    val desiredHeight = 100
                    // Scales to 100 by 100 pixels whatever the screen density; filter true smooths
                    // the result. The BitmapDrawable is built with this activity's resources so
                    // its density matches the screen.
                    val scaledBitmap = Bitmap.createScaledBitmap(resource, desiredWidth, desiredHeight, true)

                    // Creating the drawable from the bitmap
                    supportActionBar?.setHomeAsUpIndicator(BitmapDrawable(resources, scaledBitmap))
                }

                // There is nothing to release here, so the indicator keeps the drawable it was
                // last given.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * navigateUp pops one level within the graph. At the start destination it returns false, and
     * the default up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new configuration to the toggle so its indicator follows the change.
        toggle.onConfigurationChanged(newConfig)
    }

    /**
     * Back runs in two stages. A press that finds the drawer open only closes it; otherwise the
     * press goes to the dispatcher, and the type switch below then pops further for the listed
     * screens.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        } else {
            // Hands the press to the dispatcher, which runs its enabled callbacks or its fallback,
            // before the type checks below.
            onBackPressedDispatcher.onBackPressed()
        }

        // Reads the first fragment the nav host's child manager lists at this moment, after the
        // dispatcher has acted. If the list is empty, the result is null and the else branch runs.
        val currentFragment =
            navHostFragment.childFragmentManager.fragments.firstOrNull()

        when (currentFragment) {
            is CalFragment -> {
                // popBackStack with inclusive false leaves dashFragment2 on top. If dashFragment2
                // is not on the back stack, nothing is popped. The same rule holds for every
                // dashFragment2 branch below.
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is NewssFeedsFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherCalendarFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherScheduleLectureFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is CourFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is RecordedLectureMcqFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is QnAListFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is AddQnaFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherManageCoursesFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherCoursesFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherSubCoursesListFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherViewTopicFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAddMcqExamFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAddSubCoursesTypeFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAddSubCoursesFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is ExaFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherExamFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAllExamTypeFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherSentenceExamTypeFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAssessmentExamTypeFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherWritingExamTypeFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherExamTypeFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherWritingExamListFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherSentenceExamListFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAddAssessmentExamFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAddWritingExamFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAddSentenceExamFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherExamResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherSentenceExamResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAssessmentExamResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherWritingExamResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAssessmentCheckExamResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherWritingCheckExamResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAssessmentCheckSubmitFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherWritingCheckSubmitFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is CourseExamFragment -> {
                // CourseExamFragment returns to exaFragment, and the result screens below return
                // to courseExamFragment. The other listed screens pop to dashFragment2.
                navHostFragment.navController.popBackStack(R.id.exaFragment, false)
            }
            is McqResultFragment -> {
                // Result screens pop to courseExamFragment, as the toolbar home tap does in
                // onOptionsItemSelected.
                navHostFragment.navController.popBackStack(R.id.courseExamFragment, false)
            }
            is SentenceResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.courseExamFragment, false)
            }
            is WritingResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.courseExamFragment, false)
            }
            is AssessmentResultFragment -> {
                navHostFragment.navController.popBackStack(R.id.courseExamFragment, false)
            }
            is BordFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is NewsFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is NotiFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is LibraryFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is ToolsFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is LiveLectureFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is FeessFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is AttendanceFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is StickyNotesListFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherStickyNotesListFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is ChatBoxFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is AiBoxxFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is TeacherAiBoxFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is SurveyFragment -> {
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            is FeedbackkFragment -> {
                // Like the other feature screens, the feedback screen returns to dashFragment2.
                navHostFragment.navController.popBackStack(R.id.dashFragment2, false)
            }
            else -> {
                // Unlisted fragments: the dispatcher call above was the whole back action.
            }
        }
    }

    /**
     * Called by Razorpay Checkout after a successful payment. The success dialog is shown first.
     * Then the ids and signature from paymentData are sent to the server together with the unique
     * id that onDataPass saved.
     */
    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        RazorPayHelper.showAlertDialog(this, "Success!", "Payment Successful\n" + paymentId,
            { dialog, _ ->
                dialog.dismiss()
            })

        // paymentData is nullable, so each field read here can be null.
        val payId = paymentData?.paymentId
        val ordId = paymentData?.orderId
        val signature = paymentData?.signature
        Log.d(
            TAG,
            "UniqueId: $uniqueIdFromFeesFragment PayId: $payId, OrdId: $ordId, signature: $signature"
        )
        // The !! assertions throw if paymentData or any of these three fields is null.
        verifyRazorpayPayment(uniqueIdFromFeesFragment, payId!!, ordId!!, signature!!)
    }

    /**
     * Posts unique_id, payment_id, order_id and signature as form fields. Both outcomes are only
     * logged, so nothing on screen reports whether verification passed.
     */
    private fun verifyRazorpayPayment(uniqueId: String, payId: String, ordId: String, signature: String) {
        // A new Volley queue is created on each call.
        val requestQueue = Volley.newRequestQueue(this)
        val responseListener = Response.Listener<String> { response ->
            Log.d(TAG, "RazorPay Payment Response: $response")

        }
        val errorListener = Response.ErrorListener { error ->
            Log.d(TAG, "RazorPay Payment Error: ${error.message}")

        }
        val stringRequest = object : StringRequest(
            Request.Method.POST,
            "https://k12.portal.example/Portal/Classroom_Controller/check_payment1",
            responseListener,
            errorListener
        ) {
            // getParams supplies the POST body, which StringRequest sends form-encoded.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["unique_id"] = uniqueId
                params["payment_id"] = payId
                params["order_id"] = ordId
                params["signature"] = signature
                return params
            }
        }
        // Adding to the queue sends the request in the background; the listeners above run later
        // with the outcome.
        requestQueue.add(stringRequest)
    }

    /**
     * Called by Checkout on failure. The dialog shows the numeric paymentError; errorCode is not
     * shown.
     */
    override fun onPaymentError(paymentError: Int, errorCode: String?, paymentData: PaymentData?) {
        RazorPayHelper.showAlertDialog(this, "Failed!", "Payment Failed\n$paymentError",
            { dialog, _ ->
                dialog.dismiss()
            })
        // paymentData may be null here and is logged as it is.
        Log.d(TAG, "Payment Data: $paymentData")
    }

    /**
     * Entry point of the payment chain, called by FeessFragment. The id is stored for
     * onPaymentSuccess before generateOrderId starts, and a second call overwrites it.
     */
    override fun onDataPass(data: String) {
        Log.d(TAG, "UniqueId from Fees Fragment: $data")
        uniqueIdFromFeesFragment = data
        generateOrderId(data)
    }

    /**
     * Asks the server to create an order for uniqueId. The reply must be JSON with a data object
     * holding order_id, key and amount as strings. These go to makePayment together with a freshly
     * generated merchant id.
     */
    private fun generateOrderId(uniqueId: String) {
        val requestQueue = Volley.newRequestQueue(this)
        val responseListener = Response.Listener<String> { response ->
            Log.d(TAG, "OrderID Response: $response")
            try {
                // A reply that is not a JSON object throws JSONException here, which the catch
                // below handles.
                val jsonResponse = JSONObject(response)
                // getJSONObject and getString also throw JSONException when a key is missing.
                val order_id = jsonResponse.getJSONObject("data").getString("order_id")
                val key = jsonResponse.getJSONObject("data").getString("key")
                // amount arrives as a string and is parsed to Double at the call below; for
                // example "500" becomes 500.0.
                val amount = jsonResponse.getJSONObject("data").getString("amount")
                // The merchant id is generated locally and used only in the checkout description.
                val merchantOrderId = RazorPayHelper.generateMerchantId()
                Log.d(TAG, "Order Id is: $order_id and Key is: $key and Amount is: $amount")
                makePayment(merchantOrderId, order_id, key, amount.toDouble())

            } catch (e: JSONException) {
                showToast("Unexpected response from server.")
                Log.d(TAG, "JSON Exception. Got response from server: $response \n Exception: $e")
                // After the toast and the log, the exception is rethrown wrapped in a
                // RuntimeException and propagates out of the response listener.
                throw RuntimeException(e)
            }
        }
        // Any network or server error gives one generic toast; the error itself is not logged.
        val errorListener = Response.ErrorListener {
            showToast("Error Connection!")
        }
        // Create a custom request
        val customRequest = object : StringRequest(
            Request.Method.POST,
            "https://k12.portal.example/Portal/Classroom_Controller/pay_fees",
            responseListener,
            errorListener
        ) {
            // Only unique_id is sent; the server supplies the order id, key and amount.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["unique_id"] = uniqueId
                return params
            }
        }
        // Add the request to the RequestQueue
        requestQueue.add(customRequest)
    }

    /**
     * Opens Razorpay Checkout for an order the server created. The key comes from the server
     * reply, order_id ties this checkout to that order, and email and contact are prefilled from
     * the stored user.
     */
    private fun makePayment(merchantOrderId: String, orderId: String, orderKey: String, amount: Double) {
        try {
            val checkout = Checkout()

            // The key must be set on this Checkout instance before open is called.
            checkout.setKeyID(orderKey)

            // The option keys are the fixed names Checkout reads: name and description label the
            // payment, and currency and order_id describe the order.
            val options = JSONObject()
            options.put("name", "EasyLearn V2")
            options.put("description", "Order Id: $merchantOrderId")
            // theme.color is a single key with the dot in its name, not a nested object.
            options.put("theme.color", "#0d8ad5")
            options.put("currency", "INR")
            options.put("order_id", orderId)
            val preFill = JSONObject()
            // UserItem is read from file again for each of these two fields.
            val mail = UserItem.getFromFile(this).email
            val hiddenMobileNumber = UserItem.getFromFile(this).phoneNumber
            preFill.put("email", mail)
            preFill.put("contact", hiddenMobileNumber)
            options.put("prefill", preFill)
            // Checkout is given this activity, which implements PaymentResultWithDataListener, so
            // the outcome arrives in onPaymentSuccess or onPaymentError.
            checkout.open(this, options)
        } catch (e: JSONException) {
            showToast("Failed to make payment")
            Log.d(TAG, "JSON Exception. Got response from server: ${e.message} \n Exception: $e")
            e.printStackTrace()
            // As in generateOrderId, a JSONException ends with a toast, a log and a rethrow
            // wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }

    /**
     * Shows a short toast on this activity; every caller passes a fixed message.
     */
    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
