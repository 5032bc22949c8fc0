/*
 * Builds the dashboard tile lists. Each factory function returns a new Model that pairs a display
 * label and an id string with a drawable and two color resource ids. The two list functions choose
 * and order those tiles. The lists match except that only getIndianUsers includes the Mantra tile,
 * placed second, so it has twelve entries against eleven.
 */
package com.calrotia.prajnayoga.dashboardmodel

import com.calrotia.prajnayoga.R

class Product {

    /**
     * productName is the shown text and may hold a newline to split the label over two lines.
     * productId is the key, and it differs from the label for Abilities, Games and Postcard. The
     * three resource ids default to null, but every factory here fills all three.
     */
    data class Model(
        val productName: String,
        val productId: String,
        val productIcon: Int?=null,
        val productCardColor: Int?=null,
        val ProductBottomColor: Int?=null
    )

    /**
     * Tiles appear in list order, so Mantra sits right after Start Practice and pushes every later
     * tile one position down.
     */
    fun getIndianUsers(): List<Model>{
        return listOf(
            StartPractice(),
            Mantra(),
            Challenge(),
            Statistics(),
            Game(),
            GraduateJournal(),
            PostCard(),
            Rewards(),
            More(),
            ViewWorkbook(),
            Abilities(),
            Videos()
        )
    }

    /**
     * Same order as getIndianUsers without Mantra, so tiles from Challenge onward sit one index
     * lower than in the other list.
     */
    fun getUnIndianUsers(): List<Model>{
        return listOf(
            StartPractice(),
            Challenge(),
            Statistics(),
            Game(),
            GraduateJournal(),
            PostCard(),
            Rewards(),
            More(),
            ViewWorkbook(),
            Abilities(),
            Videos()
        )
    }

    fun StartPractice(): Model{
        return Model(
            "Start Practice","Start Practice",
            R.drawable.practice,R.color.color_practice,R.color.color_practice_bottom
        )
    }

    fun GraduateJournal(): Model{
        return Model(
            "Gratitude Journal","Gratitude Journal",
            R.drawable.journal,R.color.color_journal,R.color.color_journal_bottom
        )
    }

    fun Mantra(): Model{
        return Model(
            "Mantra","Mantra",
            R.drawable.ic_mantra,R.color.color_mantra,R.color.color_mantra_bottom
        )
    }

    fun Statistics(): Model{
        return Model(
            "Statistics","Statistics",
            R.drawable.ic_stats,R.color.color_stats,R.color.color_stats_bottom
        )
    }

    fun Challenge(): Model{
        return Model(
            "Challenge","Challenge",
            R.drawable.ic_challenge,R.color.color_challenge,R.color.color_challenge_bottom
        )
    }

    fun ViewWorkbook(): Model{
        return Model(
            "View Workbook","View Workbook",
            R.drawable.ic_workbook,R.color.color_workbook,R.color.color_workbook_bottom
        )
    }

    fun Abilities(): Model{
        // The label breaks after "Intuitive", while the id stays the single word Abilities.
        return Model(
            "Intuitive \nAbilities","Abilities",
            R.drawable.ic_intuitive_abilites,R.color.color_abilities,R.color.color_abilities_bottom
        )
    }

    fun Game(): Model{
        return Model(
            "Practice Games","Games",
            R.drawable.game,R.color.color_game,R.color.color_game_bottom
        )
    }

    /**
     * The label breaks before "Gurudev", and the id is the shorter Postcard.
     */
    fun PostCard(): Model{
        return Model(
            "Postcard to\nGurudev","Postcard",
            R.drawable.ic_home_post_card,R.color.color_postcard,R.color.color_postcard_bottom
        )
    }

    fun Rewards(): Model{
        return Model(
            "Rewards","Rewards",
            R.drawable.ic_home_rewards,R.color.color_rewards,R.color.color_rewards_bottom
        )
    }

    /**
     * Despite its name, this supplies the Rapid Fire Q&A tile, using the ic_more icon and the more
     * colors.
     */
    fun More(): Model{
        return Model(
            "Rapid Fire Q&A","Rapid Fire Q&A",
            R.drawable.ic_more,R.color.color_more,R.color.color_more_bottom
        )
    }

    fun Videos(): Model{
        return Model(
            "Videos","Videos",
            R.drawable.ic_videos,R.color.color_video,R.color.color_video_bottom
        )
    }
}
