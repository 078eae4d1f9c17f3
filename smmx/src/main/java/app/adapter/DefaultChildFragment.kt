package app.adapter

import androidx.fragment.app.Fragment

/** The tablet inbox's conversation pane while no conversation is open: it shows nothing. */
class DefaultChildFragment : Fragment()
