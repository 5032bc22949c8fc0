/*
 * Shows a popup list of courses anchored to a view and reports the tapped course's id and name to
 * a callback. show builds the list through loadProfiles and then wraps it in a CustomPopup.
 * loadProfiles copies courses from TeacherListActivtity.courseListData, and AdapterPersons renders
 * them, ticking the row whose name matches CourseName. All state lives in the companion object, so
 * it is shared by every call, and each show replaces the previous view, list and popup. CourseName
 * must be assigned before show, because both the filtering and the row tick read it.
 */
package com.calrotia.prajnayoga.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.calrotia.prajnayoga.R
import com.calrotia.prajnayoga.TeacherListActivtity
import com.calrotia.prajnayoga.utility.CustomPopup
import com.calrotia.prajnayoga.utility.Models

class CourseSelectDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)

    companion object {

        // Called once per tap, after the popup is dismissed, with the chosen course's id and name.
        interface OnCourseSelect {
            fun OnCourseSelect(courseId:String,courseName:String)
        }

        private lateinit var moreProfilePopup_view: View
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var my_popup: CustomPopup
        private lateinit var courseLst: ListView
        private lateinit var courselist: ArrayList<Models.StudentListModel.ResponseModel.CourseModel>
        // The placeholder value "Select Course Id" means no course is chosen yet, and it changes
        // which courses are listed.
        lateinit var CourseName: String

        // Kotlin callers assign CourseName through this setter form
        @JvmName("setCourseNameOf")
        fun setCourseName(courseName: String) {
            CourseName = courseName
        }

        // Order matters here: loadProfiles creates moreProfilePopup_view, which the popup takes as
        // its content. The click listener it sets dismisses my_popup, which is assigned right
        // after.
        fun show(activity: Activity?, view: View, listener: OnCourseSelect) {
            if (activity == null)
                return
            if (!activity.isFinishing) {
                loadProfiles(activity, listener)
                my_popup = CustomPopup(view)
                my_popup.setContentView(moreProfilePopup_view)
                my_popup.showAt()
            }
        }

        private fun loadProfiles(activity: Activity,listener: OnCourseSelect) {
            // Kept for AdapterPersons, which inflates its rows with it.
            inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = layoutInflater.inflate(R.layout.pop_up_profile_list, null)
            courseLst = moreProfilePopup_view.findViewById(R.id.lstview)
            courselist = ArrayList<Models.StudentListModel.ResponseModel.CourseModel>()
            if (CourseName == "Select Course Id") {
                // Leave out the "All..." entries when no course is chosen yet
                for (i in 0 until TeacherListActivtity.courseListData.size) {
                    // The check is case-sensitive and looks only at the name prefix. Once a real
                    // course is chosen, the full list is shown, including these entries.
                    if (!TeacherListActivtity.courseListData[i].name.startsWith("All")) {
                        val model = TeacherListActivtity.courseListData[i]
                        courselist.add(model)
                    }
                }
            } else {
                courselist.addAll(TeacherListActivtity.courseListData)
            }

            // With up to seven rows the list wraps its content. With eight or more its height is
            // fixed at 350, a raw pixel value, so the list scrolls.
            if(courselist.size<=7) {
                val params: ViewGroup.LayoutParams = courseLst.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                courseLst.layoutParams = params
            }
            else{
                val params: ViewGroup.LayoutParams = courseLst.layoutParams
                params.height =350
                courseLst.layoutParams = params
            }
            courseLst.adapter = AdapterPersons()
            courseLst.setOnItemClickListener {

                    parent, view, position, id ->

                my_popup.dismiss()

                // position indexes courselist directly, which matches the rows because the adapter
                // reads the same list.
                listener.OnCourseSelect(courselist[position].id,courselist[position].name)
            }

        }

        // Reads the companion's courselist and inflaterprofile, so it always reflects the latest
        // loadProfiles call.
        private class AdapterPersons() : BaseAdapter() {
            override fun getCount(): Int {
                return courselist.size
            }

            override fun getItem(i: Int): Any? {
                return courselist[i]
            }

            /**
             * The id is just the row position.
             */
            override fun getItemId(i: Int): Long {
                return i.toLong()
            }

            override fun getView(i: Int, convertView: View?, parent: ViewGroup): View? {
                // Declare Variables
                var view: View? = convertView
                val holder: ViewHolder
                // New rows are inflated and their views cached in a ViewHolder stored as the view
                // tag. Recycled rows reuse that holder instead of looking the views up again.
                if (convertView == null) {
                    holder = ViewHolder()
                    view = inflaterprofile .inflate(R.layout.item_profile_row, null)
                    // Locate the views in item_profile_row.xml
                    holder.textView = view!!.findViewById(R.id.name)
                    holder.img_select = view.findViewById(R.id.img_select)
                    holder.img_select!!.visibility = View.GONE

                    view.tag = holder
                } else
                    holder = view!!.tag as ViewHolder

                // Capture position and set to the TextViews
                holder.textView!!.text = courselist[i].name
                // The match ignores case, so CourseName "yoga" ticks a row named "Yoga". The else
                // branch is needed because a recycled row may still show the tick from an earlier
                // position.
                if (CourseName.equals(courselist[i].name, ignoreCase = true)){
                    holder.img_select!!.visibility = View.VISIBLE
                }
                else{
                    holder.img_select!!.visibility = View.GONE
                }
                return view
            }

            inner class ViewHolder {
                internal var textView: TextView? = null
                internal var img_select: ImageView? = null
            }
        }
    }
}
