package app.members.filter

import g.z.c_2
import g.z.d_2
import g.z.v

/**
 * Built fully in init, so showFragment can assign one instance to both slots.
 */
class FilterTransitionSet : v() {

    init {
        b(0)
        a(c_2())
        a(d_2())
    }

}
