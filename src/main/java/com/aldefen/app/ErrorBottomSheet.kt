/*
 * The title and detail travel in the fragment arguments set by newInstance, so they come back when
 * the system recreates the sheet. The retry listener lives only in a field and is not saved, so a
 * recreated sheet has no listener until one is set again.
 */
package com.aldefen.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldefen.app.databinding.ErrorBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows an error's title and detail. Retry closes the sheet and calls the retry listener; Dismiss
 * only closes it.
 */
class ErrorBottomSheet : BottomSheetDialogFragment() {

    private var onRetry: (() -> Unit)? = null

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DETAIL = "detail"

        fun newInstance(title: String, detail: String) = ErrorBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DETAIL, detail)
            }
        }
    }

    fun setOnRetryListener(listener: () -> Unit) {
        onRetry = listener
    }

    override fun getTheme(): Int = R.style.Theme_Halo_BottomSheet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ErrorBottomSheetBinding.inflate(inflater, container, false)
        // Arguments missing a key leave the view with null text, shown empty.
        binding.errorTitleView!!.text = arguments?.getString(ARG_TITLE)
        binding.errorDetailView!!.text = arguments?.getString(ARG_DETAIL)
        // The sheet is dismissed first and the listener runs afterwards; with no listener set,
        // this button only closes the sheet like Dismiss.
        binding.errorRetryButton!!.setOnClickListener {
            dismiss()
            onRetry?.invoke()
        }
        binding.errorDismissButton!!.setOnClickListener { dismiss() }
        return binding.root
    }
}
