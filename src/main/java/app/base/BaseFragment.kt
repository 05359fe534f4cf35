package app.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
