/*
 * Holds typed references to the views of the fragment_dash layout, so callers reach them as
 * fields. A caller gets an instance from inflate, which inflates the layout and passes its root to
 * bind, or calls bind directly with a root it already has. bind looks up each child by resource ID
 * in a fixed order and throws a NullPointerException naming the first one that is absent;
 * otherwise it passes the views to the private constructor, which stores them in final fields. The
 * root must be a ConstraintLayout; getRoot returns it, and it is also kept as drawerLayout.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Implements ViewBinding, whose only contract is getRoot. Instances come only from bind, since the
 * constructor is private. Every field is therefore filled with a view that bind found, and an
 * object with a missing child never exists.
 */
public final class FragmentDashBinding implements ViewBinding {
  /**
   * The view handed to bind, after a cast to ConstraintLayout. getRoot returns it, and
   * drawerLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aiBoxTv;

  @NonNull
  public final AppCompatImageView attendanceImg;

  @NonNull
  public final AppCompatTextView attendanceTV;

  @NonNull
  public final AppCompatTextView boardsTv;

  @NonNull
  public final AppCompatTextView calendarTv;

  /**
   * The CardView fields without "Teacher" in their names have a matching "cardTeacher" field with
   * the same suffix, from AIBox through Tools. Each set is looked up separately, so each needs its
   * own ID in the layout.
   */
  @NonNull
  public final CardView cardAIBox;

  @NonNull
  public final CardView cardAttendance;

  @NonNull
  public final CardView cardBoards;

  @NonNull
  public final CardView cardCalendar;

  @NonNull
  public final CardView cardChatBox;

  @NonNull
  public final CardView cardCourses;

  @NonNull
  public final CardView cardDashboards;

  @NonNull
  public final CardView cardExams;

  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final CardView cardFees;

  @NonNull
  public final CardView cardLectures;

  @NonNull
  public final CardView cardLibrary;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final CardView cardNotice;

  @NonNull
  public final CardView cardPostIt;

  @NonNull
  public final CardView cardSurvey;

  /**
   * First of the "cardTeacher" cards. It is resolved by its own lookup in bind, independent of
   * cardAIBox, so both IDs must be present in the layout.
   */
  @NonNull
  public final CardView cardTeacherAIBox;

  @NonNull
  public final CardView cardTeacherAttendance;

  @NonNull
  public final CardView cardTeacherBoards;

  @NonNull
  public final CardView cardTeacherCalendar;

  @NonNull
  public final CardView cardTeacherChatBox;

  @NonNull
  public final CardView cardTeacherCourses;

  @NonNull
  public final CardView cardTeacherDashboards;

  @NonNull
  public final CardView cardTeacherExams;

  @NonNull
  public final CardView cardTeacherFeedback;

  @NonNull
  public final CardView cardTeacherFees;

  @NonNull
  public final CardView cardTeacherLectures;

  @NonNull
  public final CardView cardTeacherLibrary;

  @NonNull
  public final CardView cardTeacherNews;

  @NonNull
  public final CardView cardTeacherNotice;

  @NonNull
  public final CardView cardTeacherPostIt;

  @NonNull
  public final CardView cardTeacherSurvey;

  @NonNull
  public final CardView cardTeacherTools;

  @NonNull
  public final CardView cardTools;

  /**
   * Outside the teacher-prefixed set, only the attendance and chat box entries have an image
   * field. The other entries in that set expose only a text view here.
   */
  @NonNull
  public final AppCompatImageView chatBoxImg;

  @NonNull
  public final AppCompatTextView chatBoxTv;

  @NonNull
  public final AppCompatTextView coursesTv;

  @NonNull
  public final AppCompatTextView dashboardTv;

  /**
   * Not looked up by ID. bind assigns it the root view itself, cast to ConstraintLayout, so it is
   * the same object as rootView and the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatTextView examsTv;

  @NonNull
  public final AppCompatTextView feesTv;

  @NonNull
  public final AppCompatTextView gadgetsTv;

  @NonNull
  public final AppCompatTextView libraryTv;

  @NonNull
  public final AppCompatTextView newsTv;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final AppCompatTextView postItTv;

  /**
   * A ConstraintLayout found among the root's descendants by its own ID. It is not the root, so
   * changes made through it do not affect drawerLayout.
   */
  @NonNull
  public final ConstraintLayout studentUiLayout;

  @NonNull
  public final AppCompatTextView surveyTv;

  @NonNull
  public final AppCompatImageView teacherAiBoxImg;

  @NonNull
  public final AppCompatTextView teacherAiBoxTv;

  @NonNull
  public final AppCompatImageView teacherAttendanceImg;

  @NonNull
  public final AppCompatTextView teacherAttendanceTV;

  @NonNull
  public final AppCompatImageView teacherBoardsImg;

  @NonNull
  public final AppCompatTextView teacherBoardsTv;

  @NonNull
  public final AppCompatImageView teacherCalendarImg;

  @NonNull
  public final AppCompatTextView teacherCalendarTv;

  @NonNull
  public final AppCompatImageView teacherChatBoxImg;

  @NonNull
  public final AppCompatTextView teacherChatBoxTv;

  @NonNull
  public final AppCompatImageView teacherCoursesImg;

  @NonNull
  public final AppCompatTextView teacherCoursesTv;

  @NonNull
  public final AppCompatImageView teacherDashboardImg;

  @NonNull
  public final AppCompatTextView teacherDashboardTv;

  @NonNull
  public final AppCompatImageView teacherExamsImg;

  @NonNull
  public final AppCompatTextView teacherExamsTv;

  /**
   * The field keeps the spelling of its view ID, "teacherFeedbcakImg". Changing the name here
   * alone would break the R.id reference used in bind.
   */
  @NonNull
  public final AppCompatImageView teacherFeedbcakImg;

  @NonNull
  public final AppCompatImageView teacherFeesImg;

  @NonNull
  public final AppCompatTextView teacherFeesTv;

  @NonNull
  public final AppCompatTextView teacherGadgetsTv;

  @NonNull
  public final AppCompatImageView teacherLibraryImg;

  @NonNull
  public final AppCompatTextView teacherLibraryTv;

  @NonNull
  public final AppCompatImageView teacherNewsImg;

  @NonNull
  public final AppCompatTextView teacherNewsTv;

  @NonNull
  public final AppCompatImageView teacherNoticeImg;

  @NonNull
  public final AppCompatTextView teacherNoticeTv;

  @NonNull
  public final AppCompatImageView teacherPostItImg;

  @NonNull
  public final AppCompatTextView teacherPostItTv;

  @NonNull
  public final AppCompatImageView teacherSurveyImg;

  @NonNull
  public final AppCompatTextView teacherSurveyTv;

  @NonNull
  public final AppCompatImageView teacherToolsImg;

  @NonNull
  public final AppCompatTextView teacherToolsTv;

  /**
   * A second nested ConstraintLayout, resolved the same way as studentUiLayout and stored
   * alongside it. The two are distinct views inside the same root.
   */
  @NonNull
  public final ConstraintLayout teacherUiLayout;

  @NonNull
  public final AppCompatTextView toolsTv;

  /**
   * Private, so bind is the only caller. All views arrive positionally, and many parameters share
   * a type. A swapped pair, such as two AppCompatTextView arguments, would still compile but would
   * put the wrong view in a field. The argument order in bind must therefore match this parameter
   * list exactly.
   */
  private FragmentDashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aiBoxTv, @NonNull AppCompatImageView attendanceImg,
      @NonNull AppCompatTextView attendanceTV, @NonNull AppCompatTextView boardsTv,
      @NonNull AppCompatTextView calendarTv, @NonNull CardView cardAIBox,
      @NonNull CardView cardAttendance, @NonNull CardView cardBoards, @NonNull CardView cardCalendar,
      @NonNull CardView cardChatBox, @NonNull CardView cardCourses,
      @NonNull CardView cardDashboards, @NonNull CardView cardExams, @NonNull CardView cardFeedback,
      @NonNull CardView cardFees, @NonNull CardView cardLectures, @NonNull CardView cardLibrary,
      @NonNull CardView cardNews, @NonNull CardView cardNotice, @NonNull CardView cardPostIt,
      @NonNull CardView cardSurvey, @NonNull CardView cardTeacherAIBox,
      @NonNull CardView cardTeacherAttendance, @NonNull CardView cardTeacherBoards,
      @NonNull CardView cardTeacherCalendar, @NonNull CardView cardTeacherChatBox,
      @NonNull CardView cardTeacherCourses, @NonNull CardView cardTeacherDashboards,
      @NonNull CardView cardTeacherExams, @NonNull CardView cardTeacherFeedback,
      @NonNull CardView cardTeacherFees, @NonNull CardView cardTeacherLectures,
      @NonNull CardView cardTeacherLibrary, @NonNull CardView cardTeacherNews,
      @NonNull CardView cardTeacherNotice, @NonNull CardView cardTeacherPostIt,
      @NonNull CardView cardTeacherSurvey, @NonNull CardView cardTeacherTools,
      @NonNull CardView cardTools, @NonNull AppCompatImageView chatBoxImg,
      @NonNull AppCompatTextView chatBoxTv, @NonNull AppCompatTextView coursesTv,
      @NonNull AppCompatTextView dashboardTv, @NonNull ConstraintLayout drawerLayout,
      @NonNull AppCompatTextView examsTv, @NonNull AppCompatTextView feesTv,
      @NonNull AppCompatTextView gadgetsTv, @NonNull AppCompatTextView libraryTv,
      @NonNull AppCompatTextView newsTv, @NonNull AppCompatTextView noticeTv,
      @NonNull AppCompatTextView postItTv, @NonNull ConstraintLayout studentUiLayout,
      @NonNull AppCompatTextView surveyTv, @NonNull AppCompatImageView teacherAiBoxImg,
      @NonNull AppCompatTextView teacherAiBoxTv, @NonNull AppCompatImageView teacherAttendanceImg,
      @NonNull AppCompatTextView teacherAttendanceTV, @NonNull AppCompatImageView teacherBoardsImg,
      @NonNull AppCompatTextView teacherBoardsTv, @NonNull AppCompatImageView teacherCalendarImg,
      @NonNull AppCompatTextView teacherCalendarTv, @NonNull AppCompatImageView teacherChatBoxImg,
      @NonNull AppCompatTextView teacherChatBoxTv, @NonNull AppCompatImageView teacherCoursesImg,
      @NonNull AppCompatTextView teacherCoursesTv, @NonNull AppCompatImageView teacherDashboardImg,
      @NonNull AppCompatTextView teacherDashboardTv, @NonNull AppCompatImageView teacherExamsImg,
      @NonNull AppCompatTextView teacherExamsTv, @NonNull AppCompatImageView teacherFeedbcakImg,
      @NonNull AppCompatImageView teacherFeesImg, @NonNull AppCompatTextView teacherFeesTv,
      @NonNull AppCompatTextView teacherGadgetsTv, @NonNull AppCompatImageView teacherLibraryImg,
      @NonNull AppCompatTextView teacherLibraryTv, @NonNull AppCompatImageView teacherNewsImg,
      @NonNull AppCompatTextView teacherNewsTv, @NonNull AppCompatImageView teacherNoticeImg,
      @NonNull AppCompatTextView teacherNoticeTv, @NonNull AppCompatImageView teacherPostItImg,
      @NonNull AppCompatTextView teacherPostItTv, @NonNull AppCompatImageView teacherSurveyImg,
      @NonNull AppCompatTextView teacherSurveyTv, @NonNull AppCompatImageView teacherToolsImg,
      @NonNull AppCompatTextView teacherToolsTv, @NonNull ConstraintLayout teacherUiLayout,
      @NonNull AppCompatTextView toolsTv) {
    // Each assignment copies one parameter into the field of the same name. No check or copy is
    // made here; non-nullness depends on bind having verified each view first.
    this.rootView = rootView;
    this.aiBoxTv = aiBoxTv;
    this.attendanceImg = attendanceImg;
    this.attendanceTV = attendanceTV;
    this.boardsTv = boardsTv;
    this.calendarTv = calendarTv;
    this.cardAIBox = cardAIBox;
    this.cardAttendance = cardAttendance;
    this.cardBoards = cardBoards;
    this.cardCalendar = cardCalendar;
    this.cardChatBox = cardChatBox;
    this.cardCourses = cardCourses;
    this.cardDashboards = cardDashboards;
    this.cardExams = cardExams;
    this.cardFeedback = cardFeedback;
    this.cardFees = cardFees;
    this.cardLectures = cardLectures;
    this.cardLibrary = cardLibrary;
    this.cardNews = cardNews;
    this.cardNotice = cardNotice;
    this.cardPostIt = cardPostIt;
    this.cardSurvey = cardSurvey;
    this.cardTeacherAIBox = cardTeacherAIBox;
    this.cardTeacherAttendance = cardTeacherAttendance;
    this.cardTeacherBoards = cardTeacherBoards;
    this.cardTeacherCalendar = cardTeacherCalendar;
    this.cardTeacherChatBox = cardTeacherChatBox;
    this.cardTeacherCourses = cardTeacherCourses;
    this.cardTeacherDashboards = cardTeacherDashboards;
    this.cardTeacherExams = cardTeacherExams;
    this.cardTeacherFeedback = cardTeacherFeedback;
    this.cardTeacherFees = cardTeacherFees;
    this.cardTeacherLectures = cardTeacherLectures;
    this.cardTeacherLibrary = cardTeacherLibrary;
    this.cardTeacherNews = cardTeacherNews;
    this.cardTeacherNotice = cardTeacherNotice;
    this.cardTeacherPostIt = cardTeacherPostIt;
    this.cardTeacherSurvey = cardTeacherSurvey;
    this.cardTeacherTools = cardTeacherTools;
    this.cardTools = cardTools;
    this.chatBoxImg = chatBoxImg;
    this.chatBoxTv = chatBoxTv;
    this.coursesTv = coursesTv;
    this.dashboardTv = dashboardTv;
    // Receives the same object as rootView. bind passes the cast root for both parameters.
    this.drawerLayout = drawerLayout;
    this.examsTv = examsTv;
    this.feesTv = feesTv;
    this.gadgetsTv = gadgetsTv;
    this.libraryTv = libraryTv;
    this.newsTv = newsTv;
    this.noticeTv = noticeTv;
    this.postItTv = postItTv;
    // From here through toolsTv the assignments continue in the same name order as the parameter
    // list. A field added to the class needs a parameter, an assignment here and a lookup in bind.
    this.studentUiLayout = studentUiLayout;
    this.surveyTv = surveyTv;
    this.teacherAiBoxImg = teacherAiBoxImg;
    this.teacherAiBoxTv = teacherAiBoxTv;
    this.teacherAttendanceImg = teacherAttendanceImg;
    this.teacherAttendanceTV = teacherAttendanceTV;
    this.teacherBoardsImg = teacherBoardsImg;
    this.teacherBoardsTv = teacherBoardsTv;
    this.teacherCalendarImg = teacherCalendarImg;
    this.teacherCalendarTv = teacherCalendarTv;
    this.teacherChatBoxImg = teacherChatBoxImg;
    this.teacherChatBoxTv = teacherChatBoxTv;
    this.teacherCoursesImg = teacherCoursesImg;
    this.teacherCoursesTv = teacherCoursesTv;
    this.teacherDashboardImg = teacherDashboardImg;
    this.teacherDashboardTv = teacherDashboardTv;
    this.teacherExamsImg = teacherExamsImg;
    this.teacherExamsTv = teacherExamsTv;
    this.teacherFeedbcakImg = teacherFeedbcakImg;
    this.teacherFeesImg = teacherFeesImg;
    this.teacherFeesTv = teacherFeesTv;
    this.teacherGadgetsTv = teacherGadgetsTv;
    this.teacherLibraryImg = teacherLibraryImg;
    this.teacherLibraryTv = teacherLibraryTv;
    this.teacherNewsImg = teacherNewsImg;
    this.teacherNewsTv = teacherNewsTv;
    this.teacherNoticeImg = teacherNoticeImg;
    this.teacherNoticeTv = teacherNoticeTv;
    this.teacherPostItImg = teacherPostItImg;
    this.teacherPostItTv = teacherPostItTv;
    this.teacherSurveyImg = teacherSurveyImg;
    this.teacherSurveyTv = teacherSurveyTv;
    this.teacherToolsImg = teacherToolsImg;
    this.teacherToolsTv = teacherToolsTv;
    // The nested layout container is stored like the other children. No visibility or state is set
    // on it or on studentUiLayout in this class.
    this.teacherUiLayout = teacherUiLayout;
    this.toolsTv = toolsTv;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers can
   * use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without a lookup. Repeated calls give the same instance that was
    // passed to bind.
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent. Because LayoutInflater gets a null root, it
   * builds no layout params for the inflated root. Those params must be supplied when the view is
   * later added to a container.
   */
  @NonNull
  public static FragmentDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The false matters: with true, the
    // three-argument overload would call addView on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against an optional parent and optionally attaches the result. When
   * attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the inflater never attaches the view itself. A non-null
    // parent is still used to build layout params that fit that parent, so attaching it afterwards
    // keeps the root's width, height and margins from the layout.
    View root = inflater.inflate(R.layout.fragment_dash, parent, false);
    // Attachment is done here, after inflation, so that root is always the inflated layout's own
    // root view. With attachToRoot true, LayoutInflater would return the parent instead, and bind
    // would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding built from the inflated root. If the layout lacks any required ID, bind
    // throws and nothing is returned, even though the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding children with all the required
   * IDs. The lookups search only below rootView, never rootView itself; that is why the root is
   * cast rather than looked up.
   */
  @NonNull
  public static FragmentDashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its ID is reported.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below with id still
    // holding the ID just tried. The compiler accepts reading id after the block, because every
    // break follows an assignment to it.
    missingId: {
      // Lookups run in the name order of the fields, with drawerLayout, which needs no lookup, in
      // its alphabetical place. When several IDs are missing, this order decides which one the
      // error reports.
      id = R.id.aiBoxTv;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null when none matches. Its result is generic, so a view of a different class under this
      // ID fails with ClassCastException at this assignment, not with the missing-view error.
      AppCompatTextView aiBoxTv = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves id set to R.id.aiBoxTv and exits the block. No later lookup runs, and
      // no binding object is created.
      if (aiBoxTv == null) {
        break missingId;
      }

      id = R.id.attendanceImg;
      AppCompatImageView attendanceImg = ViewBindings.findChildViewById(rootView, id);
      if (attendanceImg == null) {
        break missingId;
      }

      id = R.id.attendanceTV;
      AppCompatTextView attendanceTV = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTV == null) {
        break missingId;
      }

      id = R.id.boardsTv;
      AppCompatTextView boardsTv = ViewBindings.findChildViewById(rootView, id);
      if (boardsTv == null) {
        break missingId;
      }

      id = R.id.calendarTv;
      AppCompatTextView calendarTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarTv == null) {
        break missingId;
      }

      // Worked case: suppose the first five lookups succeed and this one fails. id was just set to
      // R.id.cardAIBox, so the break carries that value out, and the exception names cardAIBox
      // even if later IDs are missing too.
      id = R.id.cardAIBox;
      CardView cardAIBox = ViewBindings.findChildViewById(rootView, id);
      if (cardAIBox == null) {
        break missingId;
      }

      id = R.id.cardAttendance;
      CardView cardAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cardAttendance == null) {
        break missingId;
      }

      id = R.id.cardBoards;
      CardView cardBoards = ViewBindings.findChildViewById(rootView, id);
      if (cardBoards == null) {
        break missingId;
      }

      id = R.id.cardCalendar;
      CardView cardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      id = R.id.cardChatBox;
      CardView cardChatBox = ViewBindings.findChildViewById(rootView, id);
      if (cardChatBox == null) {
        break missingId;
      }

      id = R.id.cardCourses;
      CardView cardCourses = ViewBindings.findChildViewById(rootView, id);
      if (cardCourses == null) {
        break missingId;
      }

      id = R.id.cardDashboards;
      CardView cardDashboards = ViewBindings.findChildViewById(rootView, id);
      if (cardDashboards == null) {
        break missingId;
      }

      id = R.id.cardExams;
      CardView cardExams = ViewBindings.findChildViewById(rootView, id);
      if (cardExams == null) {
        break missingId;
      }

      id = R.id.cardFeedback;
      CardView cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.cardFees;
      CardView cardFees = ViewBindings.findChildViewById(rootView, id);
      if (cardFees == null) {
        break missingId;
      }

      id = R.id.cardLectures;
      CardView cardLectures = ViewBindings.findChildViewById(rootView, id);
      if (cardLectures == null) {
        break missingId;
      }

      id = R.id.cardLibrary;
      CardView cardLibrary = ViewBindings.findChildViewById(rootView, id);
      if (cardLibrary == null) {
        break missingId;
      }

      id = R.id.cardNews;
      CardView cardNews = ViewBindings.findChildViewById(rootView, id);
      if (cardNews == null) {
        break missingId;
      }

      id = R.id.cardNotice;
      CardView cardNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardNotice == null) {
        break missingId;
      }

      id = R.id.cardPostIt;
      CardView cardPostIt = ViewBindings.findChildViewById(rootView, id);
      if (cardPostIt == null) {
        break missingId;
      }

      id = R.id.cardSurvey;
      CardView cardSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cardSurvey == null) {
        break missingId;
      }

      // The teacher-prefixed cards are checked one by one in the same way. A layout holding only
      // one of the two card sets stops at the first card of the missing set.
      id = R.id.cardTeacherAIBox;
      CardView cardTeacherAIBox = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherAIBox == null) {
        break missingId;
      }

      id = R.id.cardTeacherAttendance;
      CardView cardTeacherAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherAttendance == null) {
        break missingId;
      }

      id = R.id.cardTeacherBoards;
      CardView cardTeacherBoards = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherBoards == null) {
        break missingId;
      }

      id = R.id.cardTeacherCalendar;
      CardView cardTeacherCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherCalendar == null) {
        break missingId;
      }

      id = R.id.cardTeacherChatBox;
      CardView cardTeacherChatBox = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherChatBox == null) {
        break missingId;
      }

      id = R.id.cardTeacherCourses;
      CardView cardTeacherCourses = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherCourses == null) {
        break missingId;
      }

      id = R.id.cardTeacherDashboards;
      CardView cardTeacherDashboards = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherDashboards == null) {
        break missingId;
      }

      id = R.id.cardTeacherExams;
      CardView cardTeacherExams = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherExams == null) {
        break missingId;
      }

      id = R.id.cardTeacherFeedback;
      CardView cardTeacherFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherFeedback == null) {
        break missingId;
      }

      id = R.id.cardTeacherFees;
      CardView cardTeacherFees = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherFees == null) {
        break missingId;
      }

      id = R.id.cardTeacherLectures;
      CardView cardTeacherLectures = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherLectures == null) {
        break missingId;
      }

      id = R.id.cardTeacherLibrary;
      CardView cardTeacherLibrary = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherLibrary == null) {
        break missingId;
      }

      id = R.id.cardTeacherNews;
      CardView cardTeacherNews = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherNews == null) {
        break missingId;
      }

      id = R.id.cardTeacherNotice;
      CardView cardTeacherNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherNotice == null) {
        break missingId;
      }

      id = R.id.cardTeacherPostIt;
      CardView cardTeacherPostIt = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherPostIt == null) {
        break missingId;
      }

      id = R.id.cardTeacherSurvey;
      CardView cardTeacherSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherSurvey == null) {
        break missingId;
      }

      id = R.id.cardTeacherTools;
      CardView cardTeacherTools = ViewBindings.findChildViewById(rootView, id);
      if (cardTeacherTools == null) {
        break missingId;
      }

      // cardTools sorts after every "cardTeacher" name, so it is checked after the whole teacher
      // card set even though it pairs with cardTeacherTools.
      id = R.id.cardTools;
      CardView cardTools = ViewBindings.findChildViewById(rootView, id);
      if (cardTools == null) {
        break missingId;
      }

      id = R.id.chatBoxImg;
      AppCompatImageView chatBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxImg == null) {
        break missingId;
      }

      id = R.id.chatBoxTv;
      AppCompatTextView chatBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxTv == null) {
        break missingId;
      }

      id = R.id.coursesTv;
      AppCompatTextView coursesTv = ViewBindings.findChildViewById(rootView, id);
      if (coursesTv == null) {
        break missingId;
      }

      id = R.id.dashboardTv;
      AppCompatTextView dashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTv == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is not updated here and no null check is
      // made. If rootView is not a ConstraintLayout, a ClassCastException is thrown at this cast,
      // before the remaining lookups.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.examsTv;
      AppCompatTextView examsTv = ViewBindings.findChildViewById(rootView, id);
      if (examsTv == null) {
        break missingId;
      }

      id = R.id.feesTv;
      AppCompatTextView feesTv = ViewBindings.findChildViewById(rootView, id);
      if (feesTv == null) {
        break missingId;
      }

      id = R.id.gadgetsTv;
      AppCompatTextView gadgetsTv = ViewBindings.findChildViewById(rootView, id);
      if (gadgetsTv == null) {
        break missingId;
      }

      id = R.id.libraryTv;
      AppCompatTextView libraryTv = ViewBindings.findChildViewById(rootView, id);
      if (libraryTv == null) {
        break missingId;
      }

      id = R.id.newsTv;
      AppCompatTextView newsTv = ViewBindings.findChildViewById(rootView, id);
      if (newsTv == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      AppCompatTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.postItTv;
      AppCompatTextView postItTv = ViewBindings.findChildViewById(rootView, id);
      if (postItTv == null) {
        break missingId;
      }

      // A nested ConstraintLayout is found like any other child. It must be a descendant of
      // rootView, not rootView itself, because the root is never matched by this search.
      id = R.id.studentUiLayout;
      ConstraintLayout studentUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentUiLayout == null) {
        break missingId;
      }

      id = R.id.surveyTv;
      AppCompatTextView surveyTv = ViewBindings.findChildViewById(rootView, id);
      if (surveyTv == null) {
        break missingId;
      }

      id = R.id.teacherAiBoxImg;
      AppCompatImageView teacherAiBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherAiBoxImg == null) {
        break missingId;
      }

      id = R.id.teacherAiBoxTv;
      AppCompatTextView teacherAiBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAiBoxTv == null) {
        break missingId;
      }

      id = R.id.teacherAttendanceImg;
      AppCompatImageView teacherAttendanceImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherAttendanceImg == null) {
        break missingId;
      }

      id = R.id.teacherAttendanceTV;
      AppCompatTextView teacherAttendanceTV = ViewBindings.findChildViewById(rootView, id);
      if (teacherAttendanceTV == null) {
        break missingId;
      }

      id = R.id.teacherBoardsImg;
      AppCompatImageView teacherBoardsImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherBoardsImg == null) {
        break missingId;
      }

      id = R.id.teacherBoardsTv;
      AppCompatTextView teacherBoardsTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherBoardsTv == null) {
        break missingId;
      }

      id = R.id.teacherCalendarImg;
      AppCompatImageView teacherCalendarImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherCalendarImg == null) {
        break missingId;
      }

      id = R.id.teacherCalendarTv;
      AppCompatTextView teacherCalendarTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherCalendarTv == null) {
        break missingId;
      }

      id = R.id.teacherChatBoxImg;
      AppCompatImageView teacherChatBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherChatBoxImg == null) {
        break missingId;
      }

      id = R.id.teacherChatBoxTv;
      AppCompatTextView teacherChatBoxTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherChatBoxTv == null) {
        break missingId;
      }

      id = R.id.teacherCoursesImg;
      AppCompatImageView teacherCoursesImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherCoursesImg == null) {
        break missingId;
      }

      id = R.id.teacherCoursesTv;
      AppCompatTextView teacherCoursesTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherCoursesTv == null) {
        break missingId;
      }

      id = R.id.teacherDashboardImg;
      AppCompatImageView teacherDashboardImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherDashboardImg == null) {
        break missingId;
      }

      id = R.id.teacherDashboardTv;
      AppCompatTextView teacherDashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherDashboardTv == null) {
        break missingId;
      }

      id = R.id.teacherExamsImg;
      AppCompatImageView teacherExamsImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamsImg == null) {
        break missingId;
      }

      id = R.id.teacherExamsTv;
      AppCompatTextView teacherExamsTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamsTv == null) {
        break missingId;
      }

      // The ID keeps the spelling "teacherFeedbcakImg". A layout that spells it
      // "teacherFeedbackImg" fails here, and the error names this ID.
      id = R.id.teacherFeedbcakImg;
      AppCompatImageView teacherFeedbcakImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherFeedbcakImg == null) {
        break missingId;
      }

      id = R.id.teacherFeesImg;
      AppCompatImageView teacherFeesImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherFeesImg == null) {
        break missingId;
      }

      id = R.id.teacherFeesTv;
      AppCompatTextView teacherFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherFeesTv == null) {
        break missingId;
      }

      id = R.id.teacherGadgetsTv;
      AppCompatTextView teacherGadgetsTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherGadgetsTv == null) {
        break missingId;
      }

      id = R.id.teacherLibraryImg;
      AppCompatImageView teacherLibraryImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherLibraryImg == null) {
        break missingId;
      }

      id = R.id.teacherLibraryTv;
      AppCompatTextView teacherLibraryTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherLibraryTv == null) {
        break missingId;
      }

      id = R.id.teacherNewsImg;
      AppCompatImageView teacherNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherNewsImg == null) {
        break missingId;
      }

      id = R.id.teacherNewsTv;
      AppCompatTextView teacherNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNewsTv == null) {
        break missingId;
      }

      id = R.id.teacherNoticeImg;
      AppCompatImageView teacherNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherNoticeImg == null) {
        break missingId;
      }

      id = R.id.teacherNoticeTv;
      AppCompatTextView teacherNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNoticeTv == null) {
        break missingId;
      }

      id = R.id.teacherPostItImg;
      AppCompatImageView teacherPostItImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherPostItImg == null) {
        break missingId;
      }

      id = R.id.teacherPostItTv;
      AppCompatTextView teacherPostItTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherPostItTv == null) {
        break missingId;
      }

      id = R.id.teacherSurveyImg;
      AppCompatImageView teacherSurveyImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherSurveyImg == null) {
        break missingId;
      }

      id = R.id.teacherSurveyTv;
      AppCompatTextView teacherSurveyTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSurveyTv == null) {
        break missingId;
      }

      id = R.id.teacherToolsImg;
      AppCompatImageView teacherToolsImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherToolsImg == null) {
        break missingId;
      }

      id = R.id.teacherToolsTv;
      AppCompatTextView teacherToolsTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherToolsTv == null) {
        break missingId;
      }

      // The second nested ConstraintLayout. Like studentUiLayout, it is required, so a layout
      // without it cannot be bound.
      id = R.id.teacherUiLayout;
      ConstraintLayout teacherUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherUiLayout == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every lookup found a view, so the id value is
      // no longer needed.
      id = R.id.toolsTv;
      AppCompatTextView toolsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolsTv == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument is non-null. The root is cast again here
      // for the rootView parameter; the same object was already cast into drawerLayout and is
      // passed a second time in that slot.
      return new FragmentDashBinding((ConstraintLayout) rootView, aiBoxTv, attendanceImg,
          attendanceTV, boardsTv, calendarTv, cardAIBox, cardAttendance, cardBoards, cardCalendar,
          cardChatBox, cardCourses, cardDashboards, cardExams, cardFeedback, cardFees, cardLectures,
          cardLibrary, cardNews, cardNotice, cardPostIt, cardSurvey, cardTeacherAIBox,
          cardTeacherAttendance, cardTeacherBoards, cardTeacherCalendar, cardTeacherChatBox,
          cardTeacherCourses, cardTeacherDashboards, cardTeacherExams, cardTeacherFeedback,
          cardTeacherFees, cardTeacherLectures, cardTeacherLibrary, cardTeacherNews,
          cardTeacherNotice, cardTeacherPostIt, cardTeacherSurvey, cardTeacherTools, cardTools,
          chatBoxImg, chatBoxTv, coursesTv, dashboardTv, drawerLayout, examsTv, feesTv, gadgetsTv,
          libraryTv, newsTv, noticeTv, postItTv, studentUiLayout, surveyTv, teacherAiBoxImg,
          teacherAiBoxTv, teacherAttendanceImg, teacherAttendanceTV, teacherBoardsImg,
          teacherBoardsTv, teacherCalendarImg, teacherCalendarTv, teacherChatBoxImg,
          teacherChatBoxTv, teacherCoursesImg, teacherCoursesTv, teacherDashboardImg,
          teacherDashboardTv, teacherExamsImg, teacherExamsTv, teacherFeedbcakImg, teacherFeesImg,
          teacherFeesTv, teacherGadgetsTv, teacherLibraryImg, teacherLibraryTv, teacherNewsImg,
          teacherNewsTv, teacherNoticeImg, teacherNoticeTv, teacherPostItImg, teacherPostItTv,
          teacherSurveyImg, teacherSurveyTv, teacherToolsImg, teacherToolsTv, teacherUiLayout,
          toolsTv);
    }
    // id is the resource id of the first lookup that returned null. getResourceName renders it as
    // "package:type/entry", for example "com.example.valnorio:id/aiBoxTv" when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the first absent view. The message is "Missing
    // required view with ID: " followed by the resource name, such as ending in
    // ":id/attendanceImg" when only the second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
