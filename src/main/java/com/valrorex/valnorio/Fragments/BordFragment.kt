package com.valrorex.valnorio.Fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.valnorio.databinding.FragmentBordBinding

/**
 * The Boards screen: a whiteboard to draw on with a finger, drawn by a small page in the WebView.
 * Nothing is saved; leaving the screen wipes the board.
 */
class BordFragment : Fragment() {

    private var _binding: FragmentBordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBordBinding.inflate(inflater, container, false)

        // The page draws with JavaScript on a canvas, so scripts must run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadDataWithBaseURL("about:blank", WHITEBOARD_HTML, "text/html", "utf-8", null)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * A canvas filling the screen, a stroke per touch, and a Clear button that wipes it.
         */
        private const val WHITEBOARD_HTML = """<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width, initial-scale=1, user-scalable=no">
<style>html,body{margin:0;height:100%;overflow:hidden;background:#fff}
canvas{display:block;touch-action:none}
button{position:fixed;top:8px;right:8px;padding:8px 16px}</style></head>
<body><canvas id="board"></canvas><button id="clear">Clear</button>
<script>
var c=document.getElementById('board'),g=c.getContext('2d'),drawing=false;
function size(){c.width=window.innerWidth;c.height=window.innerHeight;g.lineWidth=3;g.lineCap='round';g.strokeStyle='#1a237e';}
size();window.addEventListener('resize',size);
c.addEventListener('pointerdown',function(e){drawing=true;g.beginPath();g.moveTo(e.clientX,e.clientY);});
c.addEventListener('pointermove',function(e){if(drawing){g.lineTo(e.clientX,e.clientY);g.stroke();}});
['pointerup','pointercancel','pointerleave'].forEach(function(t){c.addEventListener(t,function(){drawing=false;});});
document.getElementById('clear').addEventListener('click',function(){g.clearRect(0,0,c.width,c.height);});
</script></body></html>"""
    }
}
