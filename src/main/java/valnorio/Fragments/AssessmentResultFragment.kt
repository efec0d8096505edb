package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.valnorio.databinding.FragmentAssessmentResultBinding

/**
 * Shown after an assessment is submitted: the answers are with the mentor for marking, so the
 * screen only confirms the submission.
 */
class AssessmentResultFragment : Fragment() {
    private var _binding: FragmentAssessmentResultBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAssessmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
