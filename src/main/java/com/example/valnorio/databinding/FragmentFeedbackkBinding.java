/*
 * Wraps the fragment_feedbackk layout in a typed holder. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up 56 descendants by id and hands them,
 * with the root cast to ScrollView, to the private constructor. The resulting object exposes each
 * view as a public final field and the root through getRoot, so callers reach the rating bar,
 * spinners, radio groups and buttons, text fields, error labels and submit button without their
 * own findViewById calls. Lookups happen once, when bind runs, and a tree lacking any required id
 * makes bind throw instead of returning a partly filled object.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Every field is assigned once in the private constructor and never reassigned, so an instance
 * stays tied to the one view tree it was built from. A freshly inflated tree needs a new call to
 * bind and a new instance. The ViewBinding interface asks only for getRoot, which this class
 * narrows to ScrollView.
 */
public final class FragmentFeedbackkBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and read through getRoot. bind casts it to ScrollView
   * only after all child lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five howEasyToFindQue radio buttons are held apart from their RadioGroup, as with every
   * question group below. The binding records no parent-child link, so which group a button sits
   * in is decided by the layout alone.
   */
  @NonNull
  public final RadioButton howEasyToFindQueExtremeEasyRb;

  @NonNull
  public final RadioButton howEasyToFindQueNotAtAllEasyRb;

  @NonNull
  public final RadioButton howEasyToFindQueNotSoEasyRb;

  /**
   * A caller can read the answer by comparing RadioGroup.getCheckedRadioButtonId with the ids of
   * the buttons above; that method returns -1 when nothing is checked.
   */
  @NonNull
  public final RadioGroup howEasyToFindQueRg;

  @NonNull
  public final RadioButton howEasyToFindQueSomeWhatEasyRb;

  @NonNull
  public final RadioButton howEasyToFindQueVeryEasyRb;

  /**
   * Error label kept separate from the question text view below. The binding only holds the
   * reference, and any showing, hiding or text change is left to the caller.
   */
  @NonNull
  public final AppCompatTextView howEasyToFindQuesErrorTv;

  @NonNull
  public final AppCompatTextView howEasyToFindQuesTv;

  /**
   * Container for the least-liked spinner and its label. It is declared as LinearLayout because
   * that is the type bind assigns the lookup result to.
   */
  @NonNull
  public final LinearLayout leastLikeRl;

  @NonNull
  public final Spinner leastLikeSp;

  @NonNull
  public final AppCompatTextView leastLikeTv;

  @NonNull
  public final AppCompatTextView likeRatingTv;

  /**
   * Five buttons whose names start with meetQue. Nothing in this class ties them to
   * platformMeetQuesRg or any other group; the layout decides their parent.
   */
  @NonNull
  public final RadioButton meetQueExtremeEasyRb;

  @NonNull
  public final RadioButton meetQueNotAtAllEasyRb;

  @NonNull
  public final RadioButton meetQueNotSoEasyRb;

  @NonNull
  public final RadioButton meetQueSomeWhatEasyRb;

  @NonNull
  public final RadioButton meetQueVeryEasyRb;

  @NonNull
  public final LinearLayout mostLikeRl;

  @NonNull
  public final Spinner mostLikeSp;

  @NonNull
  public final AppCompatTextView mostLikeTv;

  /**
   * Card, edit text and label for the free-text comment are three independent references. Hiding
   * the card through this field does not change the state of the edit text inside it.
   */
  @NonNull
  public final CardView otherCommentCard;

  @NonNull
  public final AppCompatEditText otherCommentEdt;

  @NonNull
  public final AppCompatTextView otherCommentTv;

  @NonNull
  public final AppCompatTextView platformMeetQuesErrorTv;

  @NonNull
  public final RadioGroup platformMeetQuesRg;

  @NonNull
  public final AppCompatTextView platformMeetQuesTv;

  /**
   * Error label paired by name with surveyRatingBar. Like the other error labels, it is a plain
   * text view with no link to the control it describes.
   */
  @NonNull
  public final AppCompatTextView ratingErrorTv;

  @NonNull
  public final CardView selectionQuestionCard;

  @NonNull
  public final AppCompatEditText selectionQuestionEdt;

  @NonNull
  public final AppCompatTextView selectionQuestionTv;

  /**
   * The one AppCompatButton field. The binding attaches no listener, so a click handler must be
   * set by the caller after bind returns.
   */
  @NonNull
  public final AppCompatButton submitSurveyBtn;

  /**
   * Rating control whose value a caller reads through RatingBar.getRating, a float.
   */
  @NonNull
  public final RatingBar surveyRatingBar;

  @NonNull
  public final AppCompatTextView takeTimeQuesErrorTv;

  @NonNull
  public final RadioButton takeTimeQuesExtremeEasyRb;

  @NonNull
  public final RadioButton takeTimeQuesNotAtAllEasyRb;

  @NonNull
  public final RadioButton takeTimeQuesNotSoEasyRb;

  @NonNull
  public final RadioGroup takeTimeQuesRg;

  @NonNull
  public final RadioButton takeTimeQuesSomeWhatEasyRb;

  @NonNull
  public final AppCompatTextView takeTimeQuesTv;

  @NonNull
  public final RadioButton takeTimeQuesVeryEasyRb;

  @NonNull
  public final AppCompatTextView understandQuesErrorTv;

  @NonNull
  public final RadioButton understandQuesExtremeEasyRb;

  @NonNull
  public final RadioButton understandQuesNotAtAllEasyRb;

  @NonNull
  public final RadioButton understandQuesNotSoEasyRb;

  @NonNull
  public final RadioGroup understandQuesRg;

  @NonNull
  public final RadioButton understandQuesSomeWhatEasyRb;

  @NonNull
  public final AppCompatTextView understandQuesTv;

  @NonNull
  public final RadioButton understandQuesVeryEasyRb;

  @NonNull
  public final AppCompatTextView visuallyAppealQuesErrorTv;

  @NonNull
  public final RadioButton visuallyAppealQuesExtremeEasyRb;

  @NonNull
  public final RadioButton visuallyAppealQuesNotAtAllEasyRb;

  @NonNull
  public final RadioButton visuallyAppealQuesNotSoEasyRb;

  @NonNull
  public final RadioGroup visuallyAppealQuesRg;

  @NonNull
  public final RadioButton visuallyAppealQuesSomeWhatEasyRb;

  @NonNull
  public final AppCompatTextView visuallyAppealQuesTv;

  @NonNull
  public final RadioButton visuallyAppealQuesVeryEasyRb;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check by then. Parameters follow the field order. Adding a view means editing the field list,
   * this parameter list, the assignments and bind's final call together.
   */
  private FragmentFeedbackkBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton howEasyToFindQueExtremeEasyRb,
      @NonNull RadioButton howEasyToFindQueNotAtAllEasyRb,
      @NonNull RadioButton howEasyToFindQueNotSoEasyRb, @NonNull RadioGroup howEasyToFindQueRg,
      @NonNull RadioButton howEasyToFindQueSomeWhatEasyRb,
      @NonNull RadioButton howEasyToFindQueVeryEasyRb,
      @NonNull AppCompatTextView howEasyToFindQuesErrorTv,
      @NonNull AppCompatTextView howEasyToFindQuesTv, @NonNull LinearLayout leastLikeRl,
      @NonNull Spinner leastLikeSp, @NonNull AppCompatTextView leastLikeTv,
      @NonNull AppCompatTextView likeRatingTv, @NonNull RadioButton meetQueExtremeEasyRb,
      @NonNull RadioButton meetQueNotAtAllEasyRb, @NonNull RadioButton meetQueNotSoEasyRb,
      @NonNull RadioButton meetQueSomeWhatEasyRb, @NonNull RadioButton meetQueVeryEasyRb,
      @NonNull LinearLayout mostLikeRl, @NonNull Spinner mostLikeSp,
      @NonNull AppCompatTextView mostLikeTv, @NonNull CardView otherCommentCard,
      @NonNull AppCompatEditText otherCommentEdt, @NonNull AppCompatTextView otherCommentTv,
      @NonNull AppCompatTextView platformMeetQuesErrorTv, @NonNull RadioGroup platformMeetQuesRg,
      @NonNull AppCompatTextView platformMeetQuesTv, @NonNull AppCompatTextView ratingErrorTv,
      @NonNull CardView selectionQuestionCard, @NonNull AppCompatEditText selectionQuestionEdt,
      @NonNull AppCompatTextView selectionQuestionTv, @NonNull AppCompatButton submitSurveyBtn,
      @NonNull RatingBar surveyRatingBar, @NonNull AppCompatTextView takeTimeQuesErrorTv,
      @NonNull RadioButton takeTimeQuesExtremeEasyRb,
      @NonNull RadioButton takeTimeQuesNotAtAllEasyRb,
      @NonNull RadioButton takeTimeQuesNotSoEasyRb, @NonNull RadioGroup takeTimeQuesRg,
      @NonNull RadioButton takeTimeQuesSomeWhatEasyRb, @NonNull AppCompatTextView takeTimeQuesTv,
      @NonNull RadioButton takeTimeQuesVeryEasyRb,
      @NonNull AppCompatTextView understandQuesErrorTv,
      @NonNull RadioButton understandQuesExtremeEasyRb,
      @NonNull RadioButton understandQuesNotAtAllEasyRb,
      @NonNull RadioButton understandQuesNotSoEasyRb, @NonNull RadioGroup understandQuesRg,
      @NonNull RadioButton understandQuesSomeWhatEasyRb, @NonNull AppCompatTextView understandQuesTv,
      @NonNull RadioButton understandQuesVeryEasyRb,
      @NonNull AppCompatTextView visuallyAppealQuesErrorTv,
      @NonNull RadioButton visuallyAppealQuesExtremeEasyRb,
      @NonNull RadioButton visuallyAppealQuesNotAtAllEasyRb,
      @NonNull RadioButton visuallyAppealQuesNotSoEasyRb, @NonNull RadioGroup visuallyAppealQuesRg,
      @NonNull RadioButton visuallyAppealQuesSomeWhatEasyRb,
      @NonNull AppCompatTextView visuallyAppealQuesTv,
      @NonNull RadioButton visuallyAppealQuesVeryEasyRb) {
    // No null checks happen here. The @NonNull annotations are lint hints only; the guarantee
    // comes from bind rejecting each null lookup before this point.
    this.rootView = rootView;
    this.howEasyToFindQueExtremeEasyRb = howEasyToFindQueExtremeEasyRb;
    this.howEasyToFindQueNotAtAllEasyRb = howEasyToFindQueNotAtAllEasyRb;
    this.howEasyToFindQueNotSoEasyRb = howEasyToFindQueNotSoEasyRb;
    this.howEasyToFindQueRg = howEasyToFindQueRg;
    this.howEasyToFindQueSomeWhatEasyRb = howEasyToFindQueSomeWhatEasyRb;
    this.howEasyToFindQueVeryEasyRb = howEasyToFindQueVeryEasyRb;
    this.howEasyToFindQuesErrorTv = howEasyToFindQuesErrorTv;
    this.howEasyToFindQuesTv = howEasyToFindQuesTv;
    this.leastLikeRl = leastLikeRl;
    this.leastLikeSp = leastLikeSp;
    this.leastLikeTv = leastLikeTv;
    this.likeRatingTv = likeRatingTv;
    this.meetQueExtremeEasyRb = meetQueExtremeEasyRb;
    this.meetQueNotAtAllEasyRb = meetQueNotAtAllEasyRb;
    this.meetQueNotSoEasyRb = meetQueNotSoEasyRb;
    this.meetQueSomeWhatEasyRb = meetQueSomeWhatEasyRb;
    this.meetQueVeryEasyRb = meetQueVeryEasyRb;
    this.mostLikeRl = mostLikeRl;
    this.mostLikeSp = mostLikeSp;
    this.mostLikeTv = mostLikeTv;
    this.otherCommentCard = otherCommentCard;
    this.otherCommentEdt = otherCommentEdt;
    this.otherCommentTv = otherCommentTv;
    this.platformMeetQuesErrorTv = platformMeetQuesErrorTv;
    this.platformMeetQuesRg = platformMeetQuesRg;
    this.platformMeetQuesTv = platformMeetQuesTv;
    this.ratingErrorTv = ratingErrorTv;
    this.selectionQuestionCard = selectionQuestionCard;
    this.selectionQuestionEdt = selectionQuestionEdt;
    this.selectionQuestionTv = selectionQuestionTv;
    this.submitSurveyBtn = submitSurveyBtn;
    this.surveyRatingBar = surveyRatingBar;
    this.takeTimeQuesErrorTv = takeTimeQuesErrorTv;
    this.takeTimeQuesExtremeEasyRb = takeTimeQuesExtremeEasyRb;
    this.takeTimeQuesNotAtAllEasyRb = takeTimeQuesNotAtAllEasyRb;
    this.takeTimeQuesNotSoEasyRb = takeTimeQuesNotSoEasyRb;
    this.takeTimeQuesRg = takeTimeQuesRg;
    this.takeTimeQuesSomeWhatEasyRb = takeTimeQuesSomeWhatEasyRb;
    this.takeTimeQuesTv = takeTimeQuesTv;
    this.takeTimeQuesVeryEasyRb = takeTimeQuesVeryEasyRb;
    this.understandQuesErrorTv = understandQuesErrorTv;
    this.understandQuesExtremeEasyRb = understandQuesExtremeEasyRb;
    this.understandQuesNotAtAllEasyRb = understandQuesNotAtAllEasyRb;
    this.understandQuesNotSoEasyRb = understandQuesNotSoEasyRb;
    this.understandQuesRg = understandQuesRg;
    this.understandQuesSomeWhatEasyRb = understandQuesSomeWhatEasyRb;
    this.understandQuesTv = understandQuesTv;
    this.understandQuesVeryEasyRb = understandQuesVeryEasyRb;
    this.visuallyAppealQuesErrorTv = visuallyAppealQuesErrorTv;
    this.visuallyAppealQuesExtremeEasyRb = visuallyAppealQuesExtremeEasyRb;
    this.visuallyAppealQuesNotAtAllEasyRb = visuallyAppealQuesNotAtAllEasyRb;
    this.visuallyAppealQuesNotSoEasyRb = visuallyAppealQuesNotSoEasyRb;
    this.visuallyAppealQuesRg = visuallyAppealQuesRg;
    this.visuallyAppealQuesSomeWhatEasyRb = visuallyAppealQuesSomeWhatEasyRb;
    this.visuallyAppealQuesTv = visuallyAppealQuesTv;
    this.visuallyAppealQuesVeryEasyRb = visuallyAppealQuesVeryEasyRb;
  }

  /**
   * Covariant override of ViewBinding.getRoot, which is declared to return View, so callers get
   * the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching. With no parent,
   * LayoutInflater cannot resolve the root's layout params against a container, and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentFeedbackkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so it can produce layout params for the root.
    // attachToRoot is fixed at false here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_feedbackk, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    // Attaching before bind does not affect lookups, which search within root only.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root, not parent, so views the parent already holds are never searched. A
    // parent that contains another view with id submitSurveyBtn, for example, leaves the result
    // unchanged.
    return bind(root);
  }

  /**
   * Accepts any view tree, such as one inflated from this layout by other code. The root must be a
   * ScrollView for the final cast, and each required id must appear among its descendants.
   */
  @NonNull
  public static FragmentFeedbackkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and break leaves the labeled
    // block, id still holds the id that failed, and the code after the block turns it into a name.
    // Reaching the return inside the block means every lookup found a view.
    missingId: {
      id = R.id.howEasyToFindQueExtremeEasyRb;
      // findChildViewById is generic, so the found View is cast to RadioButton at this assignment.
      // A view of some other type under this id throws ClassCastException instead of breaking out
      // of the block.
      RadioButton howEasyToFindQueExtremeEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (howEasyToFindQueExtremeEasyRb == null) {
        break missingId;
      }

      id = R.id.howEasyToFindQueNotAtAllEasyRb;
      RadioButton howEasyToFindQueNotAtAllEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (howEasyToFindQueNotAtAllEasyRb == null) {
        break missingId;
      }

      id = R.id.howEasyToFindQueNotSoEasyRb;
      RadioButton howEasyToFindQueNotSoEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (howEasyToFindQueNotSoEasyRb == null) {
        break missingId;
      }

      // findChildViewById checks the root's children and their descendants, not the root itself. A
      // non-ViewGroup root makes this lookup, like every other one, return null.
      id = R.id.howEasyToFindQueRg;
      RadioGroup howEasyToFindQueRg = ViewBindings.findChildViewById(rootView, id);
      if (howEasyToFindQueRg == null) {
        break missingId;
      }

      id = R.id.howEasyToFindQueSomeWhatEasyRb;
      RadioButton howEasyToFindQueSomeWhatEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (howEasyToFindQueSomeWhatEasyRb == null) {
        break missingId;
      }

      id = R.id.howEasyToFindQueVeryEasyRb;
      RadioButton howEasyToFindQueVeryEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (howEasyToFindQueVeryEasyRb == null) {
        break missingId;
      }

      id = R.id.howEasyToFindQuesErrorTv;
      AppCompatTextView howEasyToFindQuesErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (howEasyToFindQuesErrorTv == null) {
        break missingId;
      }

      id = R.id.howEasyToFindQuesTv;
      AppCompatTextView howEasyToFindQuesTv = ViewBindings.findChildViewById(rootView, id);
      if (howEasyToFindQuesTv == null) {
        break missingId;
      }

      id = R.id.leastLikeRl;
      // If the layout reuses an id, the first match in the search order is returned and any others
      // stay unbound. Here a second leastLikeRl deeper in the tree would be ignored.
      LinearLayout leastLikeRl = ViewBindings.findChildViewById(rootView, id);
      if (leastLikeRl == null) {
        break missingId;
      }

      id = R.id.leastLikeSp;
      Spinner leastLikeSp = ViewBindings.findChildViewById(rootView, id);
      if (leastLikeSp == null) {
        break missingId;
      }

      id = R.id.leastLikeTv;
      AppCompatTextView leastLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (leastLikeTv == null) {
        break missingId;
      }

      id = R.id.likeRatingTv;
      AppCompatTextView likeRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (likeRatingTv == null) {
        break missingId;
      }

      id = R.id.meetQueExtremeEasyRb;
      RadioButton meetQueExtremeEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (meetQueExtremeEasyRb == null) {
        break missingId;
      }

      id = R.id.meetQueNotAtAllEasyRb;
      RadioButton meetQueNotAtAllEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (meetQueNotAtAllEasyRb == null) {
        break missingId;
      }

      id = R.id.meetQueNotSoEasyRb;
      RadioButton meetQueNotSoEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (meetQueNotSoEasyRb == null) {
        break missingId;
      }

      id = R.id.meetQueSomeWhatEasyRb;
      RadioButton meetQueSomeWhatEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (meetQueSomeWhatEasyRb == null) {
        break missingId;
      }

      id = R.id.meetQueVeryEasyRb;
      RadioButton meetQueVeryEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (meetQueVeryEasyRb == null) {
        break missingId;
      }

      id = R.id.mostLikeRl;
      LinearLayout mostLikeRl = ViewBindings.findChildViewById(rootView, id);
      if (mostLikeRl == null) {
        break missingId;
      }

      id = R.id.mostLikeSp;
      Spinner mostLikeSp = ViewBindings.findChildViewById(rootView, id);
      if (mostLikeSp == null) {
        break missingId;
      }

      id = R.id.mostLikeTv;
      AppCompatTextView mostLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (mostLikeTv == null) {
        break missingId;
      }

      // The card and the edit text inside it are found by separate lookups from the same root. The
      // edit text is not searched for inside the card.
      id = R.id.otherCommentCard;
      CardView otherCommentCard = ViewBindings.findChildViewById(rootView, id);
      if (otherCommentCard == null) {
        break missingId;
      }

      id = R.id.otherCommentEdt;
      AppCompatEditText otherCommentEdt = ViewBindings.findChildViewById(rootView, id);
      if (otherCommentEdt == null) {
        break missingId;
      }

      id = R.id.otherCommentTv;
      AppCompatTextView otherCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (otherCommentTv == null) {
        break missingId;
      }

      id = R.id.platformMeetQuesErrorTv;
      AppCompatTextView platformMeetQuesErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (platformMeetQuesErrorTv == null) {
        break missingId;
      }

      id = R.id.platformMeetQuesRg;
      RadioGroup platformMeetQuesRg = ViewBindings.findChildViewById(rootView, id);
      if (platformMeetQuesRg == null) {
        break missingId;
      }

      id = R.id.platformMeetQuesTv;
      AppCompatTextView platformMeetQuesTv = ViewBindings.findChildViewById(rootView, id);
      if (platformMeetQuesTv == null) {
        break missingId;
      }

      id = R.id.ratingErrorTv;
      AppCompatTextView ratingErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingErrorTv == null) {
        break missingId;
      }

      id = R.id.selectionQuestionCard;
      CardView selectionQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (selectionQuestionCard == null) {
        break missingId;
      }

      id = R.id.selectionQuestionEdt;
      AppCompatEditText selectionQuestionEdt = ViewBindings.findChildViewById(rootView, id);
      if (selectionQuestionEdt == null) {
        break missingId;
      }

      id = R.id.selectionQuestionTv;
      AppCompatTextView selectionQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionQuestionTv == null) {
        break missingId;
      }

      id = R.id.submitSurveyBtn;
      AppCompatButton submitSurveyBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitSurveyBtn == null) {
        break missingId;
      }

      // As with every lookup, failing here skips all remaining ids. With surveyRatingBar absent,
      // the takeTime, understand and visuallyAppeal views are never looked up.
      id = R.id.surveyRatingBar;
      RatingBar surveyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (surveyRatingBar == null) {
        break missingId;
      }

      id = R.id.takeTimeQuesErrorTv;
      AppCompatTextView takeTimeQuesErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeQuesErrorTv == null) {
        break missingId;
      }

      id = R.id.takeTimeQuesExtremeEasyRb;
      RadioButton takeTimeQuesExtremeEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeQuesExtremeEasyRb == null) {
        break missingId;
      }

      id = R.id.takeTimeQuesNotAtAllEasyRb;
      RadioButton takeTimeQuesNotAtAllEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeQuesNotAtAllEasyRb == null) {
        break missingId;
      }

      id = R.id.takeTimeQuesNotSoEasyRb;
      RadioButton takeTimeQuesNotSoEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeQuesNotSoEasyRb == null) {
        break missingId;
      }

      id = R.id.takeTimeQuesRg;
      RadioGroup takeTimeQuesRg = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeQuesRg == null) {
        break missingId;
      }

      id = R.id.takeTimeQuesSomeWhatEasyRb;
      RadioButton takeTimeQuesSomeWhatEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeQuesSomeWhatEasyRb == null) {
        break missingId;
      }

      id = R.id.takeTimeQuesTv;
      AppCompatTextView takeTimeQuesTv = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeQuesTv == null) {
        break missingId;
      }

      id = R.id.takeTimeQuesVeryEasyRb;
      RadioButton takeTimeQuesVeryEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (takeTimeQuesVeryEasyRb == null) {
        break missingId;
      }

      id = R.id.understandQuesErrorTv;
      AppCompatTextView understandQuesErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (understandQuesErrorTv == null) {
        break missingId;
      }

      id = R.id.understandQuesExtremeEasyRb;
      RadioButton understandQuesExtremeEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (understandQuesExtremeEasyRb == null) {
        break missingId;
      }

      id = R.id.understandQuesNotAtAllEasyRb;
      RadioButton understandQuesNotAtAllEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (understandQuesNotAtAllEasyRb == null) {
        break missingId;
      }

      id = R.id.understandQuesNotSoEasyRb;
      RadioButton understandQuesNotSoEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (understandQuesNotSoEasyRb == null) {
        break missingId;
      }

      id = R.id.understandQuesRg;
      RadioGroup understandQuesRg = ViewBindings.findChildViewById(rootView, id);
      if (understandQuesRg == null) {
        break missingId;
      }

      id = R.id.understandQuesSomeWhatEasyRb;
      RadioButton understandQuesSomeWhatEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (understandQuesSomeWhatEasyRb == null) {
        break missingId;
      }

      id = R.id.understandQuesTv;
      AppCompatTextView understandQuesTv = ViewBindings.findChildViewById(rootView, id);
      if (understandQuesTv == null) {
        break missingId;
      }

      id = R.id.understandQuesVeryEasyRb;
      RadioButton understandQuesVeryEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (understandQuesVeryEasyRb == null) {
        break missingId;
      }

      id = R.id.visuallyAppealQuesErrorTv;
      AppCompatTextView visuallyAppealQuesErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (visuallyAppealQuesErrorTv == null) {
        break missingId;
      }

      id = R.id.visuallyAppealQuesExtremeEasyRb;
      RadioButton visuallyAppealQuesExtremeEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (visuallyAppealQuesExtremeEasyRb == null) {
        break missingId;
      }

      id = R.id.visuallyAppealQuesNotAtAllEasyRb;
      RadioButton visuallyAppealQuesNotAtAllEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (visuallyAppealQuesNotAtAllEasyRb == null) {
        break missingId;
      }

      id = R.id.visuallyAppealQuesNotSoEasyRb;
      RadioButton visuallyAppealQuesNotSoEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (visuallyAppealQuesNotSoEasyRb == null) {
        break missingId;
      }

      id = R.id.visuallyAppealQuesRg;
      RadioGroup visuallyAppealQuesRg = ViewBindings.findChildViewById(rootView, id);
      if (visuallyAppealQuesRg == null) {
        break missingId;
      }

      id = R.id.visuallyAppealQuesSomeWhatEasyRb;
      RadioButton visuallyAppealQuesSomeWhatEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (visuallyAppealQuesSomeWhatEasyRb == null) {
        break missingId;
      }

      id = R.id.visuallyAppealQuesTv;
      AppCompatTextView visuallyAppealQuesTv = ViewBindings.findChildViewById(rootView, id);
      if (visuallyAppealQuesTv == null) {
        break missingId;
      }

      // Last lookup. Only after it succeeds does control reach the constructor call.
      id = R.id.visuallyAppealQuesVeryEasyRb;
      RadioButton visuallyAppealQuesVeryEasyRb = ViewBindings.findChildViewById(rootView, id);
      if (visuallyAppealQuesVeryEasyRb == null) {
        break missingId;
      }

      // The cast happens only here, after every child was found, so a root of the wrong type fails
      // with ClassCastException, not the missing-view exception. Arguments must match the
      // constructor's order exactly. Neighbours often share a type, such as the five RadioButtons
      // of each group, so a swap would still compile and store the wrong view in a field.
      return new FragmentFeedbackkBinding((ScrollView) rootView, howEasyToFindQueExtremeEasyRb,
          howEasyToFindQueNotAtAllEasyRb, howEasyToFindQueNotSoEasyRb, howEasyToFindQueRg,
          howEasyToFindQueSomeWhatEasyRb, howEasyToFindQueVeryEasyRb, howEasyToFindQuesErrorTv,
          howEasyToFindQuesTv, leastLikeRl, leastLikeSp, leastLikeTv, likeRatingTv,
          meetQueExtremeEasyRb, meetQueNotAtAllEasyRb, meetQueNotSoEasyRb, meetQueSomeWhatEasyRb,
          meetQueVeryEasyRb, mostLikeRl, mostLikeSp, mostLikeTv, otherCommentCard, otherCommentEdt,
          otherCommentTv, platformMeetQuesErrorTv, platformMeetQuesRg, platformMeetQuesTv,
          ratingErrorTv, selectionQuestionCard, selectionQuestionEdt, selectionQuestionTv,
          submitSurveyBtn, surveyRatingBar, takeTimeQuesErrorTv, takeTimeQuesExtremeEasyRb,
          takeTimeQuesNotAtAllEasyRb, takeTimeQuesNotSoEasyRb, takeTimeQuesRg,
          takeTimeQuesSomeWhatEasyRb, takeTimeQuesTv, takeTimeQuesVeryEasyRb,
          understandQuesErrorTv, understandQuesExtremeEasyRb, understandQuesNotAtAllEasyRb,
          understandQuesNotSoEasyRb, understandQuesRg, understandQuesSomeWhatEasyRb,
          understandQuesTv, understandQuesVeryEasyRb, visuallyAppealQuesErrorTv,
          visuallyAppealQuesExtremeEasyRb, visuallyAppealQuesNotAtAllEasyRb,
          visuallyAppealQuesNotSoEasyRb, visuallyAppealQuesRg, visuallyAppealQuesSomeWhatEasyRb,
          visuallyAppealQuesTv, visuallyAppealQuesVeryEasyRb);
    }
    // The message uses the full resource name in the form package:type/entry. For example, a
    // missing ratingErrorTv is reported as "Missing required view with ID:
    // com.example.valnorio:id/ratingErrorTv". The lookups run in a fixed order, so only the
    // first missing view in that order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a catch
    // for it would also catch unrelated null errors. Only the message names the view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
