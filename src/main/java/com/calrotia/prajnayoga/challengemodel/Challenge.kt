/*
 * Builds the fixed step lists for a junior and a senior challenge and defines the records for a
 * user's progress through one. Each list is rebuilt from the step factory methods whenever it is
 * read. The progress records hold one user's overall state plus a per-day list, and both implement
 * java.io.Serializable.
 */
package com.calrotia.prajnayoga.challengemodel

import java.io.Serializable

public class Challenge() {
    /**
     * Each read runs this getter again, so every access returns a new list of new Model objects,
     * seven steps ending with Mantra.
     */
    public val getJuniorChallenge: List<Model>
        get() {
            return listOf(
                ThoppuKaranam(),
                Twirling(),
                KnuckleTapping(),
                BhramariPranayama(),
                EyebrowsExercise(),
                FocusExercise(),
                Mantra()
            )
        }

    /**
     * Ten steps: the junior steps with the three-minute knuckle tapping, and Pranayama 1,
     * Pranayama 2 and Meditation added before Mantra.
     */
    public val getSeniorChallenge: List<Model>
        get() {
            return listOf(
                ThoppuKaranam(),
                Twirling(),
                SeniorKnuckleTapping(),
                BhramariPranayama(),
                EyebrowsExercise(),
                FocusExercise(),
                Pranayama1(),
                Pranayama2(),
                Meditation(),
                Mantra()
            )
        }

    fun ThoppuKaranam(): Model {
        return Model("Thoppu Karanam", "21 times")
    }

    fun Twirling(): Model {
        return Model("Twirling", "5 times in each direction")
    }

    /**
     * Both knuckle-tapping steps share one name, so data-class equality tells them apart only by
     * their count.
     */
    private fun KnuckleTapping(): Model {
        return Model("Knuckle Tapping", "1 minute")
    }

    private fun SeniorKnuckleTapping(): Model {
        return Model("Knuckle Tapping", "3 minutes")
    }

    fun BhramariPranayama(): Model {
        return Model("Bhramari Pranayama", "3 breaths")
    }

    fun EyebrowsExercise(): Model {
        return Model("Eyebrows Exercise", "5 times")
    }

    fun FocusExercise(): Model {
        return Model("Focus Exercise", "2 times")
    }

    fun Pranayama1(): Model {
        return Model("Pranayama 1", "10 breaths")
    }

    fun Pranayama2(): Model {
        return Model("Pranayama 2", "2 minutes")
    }

    fun Meditation(): Model {
        return Model("Meditation", "Use the track provided ")
    }

    fun Mantra(): Model {
        return Model("Mantra", "Chant once mentally")
    }

    /**
     * The count is display text such as "21 times", not a number.
     */
    public data class Model(
        public val challengeName: String,
        public val challengeCount: String
    )

    /**
     * Java serialization also needs each field's runtime object to be serializable, including the
     * list held in userData.
     */
    public data class UserCompletedModel(
        public var userJoinChallenge: Boolean,
        public var isQuitLocal: Boolean,
        public var userLastSessiondate: String,
        public var userCompletedDays: Int,
        public var userId: String,
        public var ageGroup: String,
        public var userData: List<DayCompletedModel>
    ) : Serializable

    public data class DayCompletedModel(
        public var compledatedDays: Boolean,
        public var lastSessionDate: String,
        public var allowPlay: Boolean
    ) : Serializable
}
