/*
 * Inflates the writing-result layout through view binding and returns its root. The fragment holds
 * no data or behaviour beyond showing that layout, and _binding stays set once the view exists.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentWritingResultBinding

class WritingResultFragment : Fragment() {

    private var _binding: FragmentWritingResultBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWritingResultBinding.inflate(layoutInflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }


}
