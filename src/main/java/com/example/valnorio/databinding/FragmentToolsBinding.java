/*
 * Binds fragment_tools to six CardView fields and its ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind; bind can also wrap a view that is
 * already inflated. bind looks up the cards in alphabetical id order, stores each id before its
 * lookup, and throws a NullPointerException with the resource name of the first card it cannot
 * find. The constructor is private, so bind is the only place a binding is built.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for fragment_tools: a ConstraintLayout root with one card per tool.
 */
public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Final and private; returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDocumentManager;

  @NonNull
  public final CardView cardMailingSystem;

  @NonNull
  public final CardView cardScreenRecording;

  @NonNull
  public final CardView cardTextToSpeech;

  @NonNull
  public final CardView cardVideoConferencing;

  @NonNull
  public final CardView cardWordTool;

  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDocumentManager, @NonNull CardView cardMailingSystem,
      @NonNull CardView cardScreenRecording, @NonNull CardView cardTextToSpeech,
      @NonNull CardView cardVideoConferencing, @NonNull CardView cardWordTool) {
    this.rootView = rootView;
    this.cardDocumentManager = cardDocumentManager;
    this.cardMailingSystem = cardMailingSystem;
    this.cardScreenRecording = cardScreenRecording;
    this.cardTextToSpeech = cardTextToSpeech;
    this.cardVideoConferencing = cardVideoConferencing;
    this.cardWordTool = cardWordTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      // Adds the root to parent only on request; a true flag with a null parent fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor call below and falls to the error path.
    missingId: {
      id = R.id.cardDocumentManager;
      CardView cardDocumentManager = ViewBindings.findChildViewById(rootView, id);
      if (cardDocumentManager == null) {
        break missingId;
      }

      id = R.id.cardMailingSystem;
      CardView cardMailingSystem = ViewBindings.findChildViewById(rootView, id);
      if (cardMailingSystem == null) {
        break missingId;
      }

      // Reached only after the document manager and mailing cards were found.
      id = R.id.cardScreenRecording;
      CardView cardScreenRecording = ViewBindings.findChildViewById(rootView, id);
      if (cardScreenRecording == null) {
        break missingId;
      }

      id = R.id.cardTextToSpeech;
      CardView cardTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (cardTextToSpeech == null) {
        break missingId;
      }

      id = R.id.cardVideoConferencing;
      CardView cardVideoConferencing = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoConferencing == null) {
        break missingId;
      }

      // Last check: if only cardWordTool is missing, five lookups succeed and the error then names
      // cardWordTool.
      id = R.id.cardWordTool;
      CardView cardWordTool = ViewBindings.findChildViewById(rootView, id);
      if (cardWordTool == null) {
        break missingId;
      }

      // All six cards exist at this point; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentToolsBinding((ConstraintLayout) rootView, cardDocumentManager,
          cardMailingSystem, cardScreenRecording, cardTextToSpeech, cardVideoConferencing,
          cardWordTool);
    }
    // Turns the id of the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
