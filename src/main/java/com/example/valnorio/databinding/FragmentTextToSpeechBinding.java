/*
 * Exposes the eight child views of fragment_text_to_speech as final, typed fields next to its
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * checks the ids in the order convertedTextTv, destinationLangTv, micImg, saveTextBtn,
 * sourceLangTv, textToSpeechEdt, translateBtn, volumeImg, which matches the constructor's
 * parameter order. It stops at the first view it cannot find and throws a NullPointerException
 * naming that view.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for fragment_text_to_speech: the two language pickers, the input field, the converted
 * text, the translate and save buttons, and the microphone and speaker icons.
 */
public final class FragmentTextToSpeechBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView convertedTextTv;

  @NonNull
  public final AppCompatTextView destinationLangTv;

  @NonNull
  public final AppCompatImageView micImg;

  /**
   * The framework Button type accepts any Button subclass found under this id.
   */
  @NonNull
  public final Button saveTextBtn;

  @NonNull
  public final AppCompatTextView sourceLangTv;

  /**
   * The only editable field in this binding; the TextView fields are typed as AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText textToSpeechEdt;

  @NonNull
  public final Button translateBtn;

  @NonNull
  public final AppCompatImageView volumeImg;

  private FragmentTextToSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView convertedTextTv, @NonNull AppCompatTextView destinationLangTv,
      @NonNull AppCompatImageView micImg, @NonNull Button saveTextBtn,
      @NonNull AppCompatTextView sourceLangTv, @NonNull AppCompatEditText textToSpeechEdt,
      @NonNull Button translateBtn, @NonNull AppCompatImageView volumeImg) {
    this.rootView = rootView;
    this.convertedTextTv = convertedTextTv;
    this.destinationLangTv = destinationLangTv;
    this.micImg = micImg;
    this.saveTextBtn = saveTextBtn;
    this.sourceLangTv = sourceLangTv;
    this.textToSpeechEdt = textToSpeechEdt;
    this.translateBtn = translateBtn;
    this.volumeImg = volumeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_text_to_speech, parent, false);
    if (attachToParent) {
      // Manual attach on request; a null parent with a true flag fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextToSpeechBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the error path at the end of the method.
    missingId: {
      id = R.id.convertedTextTv;
      AppCompatTextView convertedTextTv = ViewBindings.findChildViewById(rootView, id);
      if (convertedTextTv == null) {
        break missingId;
      }

      id = R.id.destinationLangTv;
      AppCompatTextView destinationLangTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationLangTv == null) {
        break missingId;
      }

      id = R.id.micImg;
      // A view of the wrong type under an id throws ClassCastException at its lookup, not the
      // missing-view error.
      AppCompatImageView micImg = ViewBindings.findChildViewById(rootView, id);
      if (micImg == null) {
        break missingId;
      }

      id = R.id.saveTextBtn;
      Button saveTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveTextBtn == null) {
        break missingId;
      }

      id = R.id.sourceLangTv;
      AppCompatTextView sourceLangTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceLangTv == null) {
        break missingId;
      }

      id = R.id.textToSpeechEdt;
      AppCompatEditText textToSpeechEdt = ViewBindings.findChildViewById(rootView, id);
      if (textToSpeechEdt == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      // With both translateBtn and volumeImg missing, the error names translateBtn, because the
      // checks run in order.
      Button translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.volumeImg;
      AppCompatImageView volumeImg = ViewBindings.findChildViewById(rootView, id);
      if (volumeImg == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentTextToSpeechBinding((ConstraintLayout) rootView, convertedTextTv,
          destinationLangTv, micImg, saveTextBtn, sourceLangTv, textToSpeechEdt, translateBtn,
          volumeImg);
    }
    // id still holds the failing lookup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
