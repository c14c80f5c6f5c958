/*
 * Runs bounds and transform changes together, so a shared view moves, resizes and scales in one
 * animation.
 */
package app.members.filter

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

class FilterTransitionSet : TransitionSet() {

    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(ChangeTransform())
    }

}
