/*
 * Shows a teacher a paged, searchable list of students for one course and lets them mark students
 * before sending the chosen ones in one unregister request. Every load goes through
 * getStudentListData. It asks the server for one page using the page, limit, keyword and course
 * fields, then fills the list, workbook menu, course list, titles and visibility flags from the
 * reply. The search watcher, the course dialog, scrolling, onResume and a successful unregister
 * each reset or advance page and call it again. The adapter and the response handler share
 * selectStudentListData, which decides whether the save bar is shown, and the save button turns
 * rows marked "N" into comma-joined strings for callUnregisterData.
 */
package com.calrotia.prajnayoga

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.databinding.ActivityTeacherListBinding
import com.calrotia.prajnayoga.dialog.CourseSelectDialog
import com.calrotia.prajnayoga.utility.GetRetrofit
import com.calrotia.prajnayoga.utility.L
import com.calrotia.prajnayoga.utility.Models
import com.calrotia.prajnayoga.utility.ProgressHUD
import com.calrotia.prajnayoga.utility.WebViewActivity
import com.calrotia.prajnayoga.utility.gone
import com.calrotia.prajnayoga.utility.isNetworkAvailable
import com.calrotia.prajnayoga.utility.logout
import com.calrotia.prajnayoga.utility.prefs
import com.calrotia.prajnayoga.utility.toast
import com.calrotia.prajnayoga.utility.visible
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeacherListActivtity : AppCompatActivity() {

    /**
     * These lists live in the companion, so they outlive one screen and are shared by every
     * instance. Each applied list reply replaces both of them.
     */
    companion object {

        /**
         * Courses offered by the picker. On the first reply that carries any courses, the first
         * entry becomes the selected course.
         */
        var courseListData = ArrayList<Models.StudentListModel.ResponseModel.CourseModel>()

        /**
         * Payment method strings, passed as they stand to AddStudentActivity under "ListData".
         */
        var paymentListData = ArrayList<String>()
    }

    lateinit var binding:ActivityTeacherListBinding
    lateinit var recyclerLayoutManager: LinearLayoutManager

    /**
     * Page number sent to the server, starting at 1. It is reset to 1 by each new search, resume
     * and unregister, and raised by one by the scroll listener.
     */
    var page = 1
    /**
     * Rows per page. It is also used with page to decide whether another page may exist: 15 rows
     * after page 1 count as a full page.
     */
    var limit = 15
    /**
     * Search text sent with each request; empty means no search.
     */
    var keyword = ""
    /**
     * Course sent with requests. It is cleared to "" while search text is typed, so the search is
     * not limited to a course, unless the text matches a course id.
     */
    var course_Id = ""
    /**
     * Last course chosen by the picker, by the first reply or by typing its id. It is copied back
     * into course_Id when the search is emptied.
     */
    var selected_course_Id = ""
    /**
     * Rows the adapter binds. A page-1 reply may replace this reference, and the adapter reads the
     * field on every call, so it follows the new list.
     */
    var studentListData = ArrayList<Models.StudentListModel.ResponseModel.DetailsModel>()
    /**
     * Workbook links listed in the tooltip menu, replaced by each applied reply.
     */
    var workBookList = ArrayList<Models.StudentListModel.ResponseModel.WorkbookModel>()
    /**
     * Built by the save button as comma-joined values, one entry per row marked "N". The four
     * strings keep the same row order, so entries line up by position.
     */
    private var studentListName:String = ""
    private var studentListId:String = ""
    private var studentListEmail:String = ""
    private var studentListCourseId:String = ""
    /**
     * One map per participant picked for saving, with keys Email and ParticipantId. While it is
     * non-empty the save bar is shown.
     */
    var selectStudentListData = ArrayList<HashMap<String, String>>()
    private val studentListAdapter = StudentListAdapter()
    /**
     * True until a reply carrying courses has set the default course. After that, later replies
     * leave the picked course alone.
     */
    var isRefresh:Boolean = true

    /**
     * Wires the list, search box, course picker, paging, save, add-student and workbook controls.
     * Loading starts from onResume, which runs after this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.setHasFixedSize(true)
        recyclerLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = recyclerLayoutManager
        binding.recyclerView.adapter=studentListAdapter

        // Opens settings marked as coming from the teacher screen. An exception while starting it
        // is printed and the screen stays as it is.
        binding.imgSettings.setOnClickListener {
            try {
                val intent = Intent(this, Settings_activity::class.java)
                intent.putExtra("isFrom", "Teacher")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Emptying the field fires the search watcher, which restores the remembered course and
        // reloads.
        binding.imgClear.setOnClickListener {
            binding.searchName.setText("")
            keyword = ""
        }

        binding.layCourseType.setOnClickListener {

            CourseSelectDialog.setCourseName(binding.coursetypeTxt.text.toString())
            if (courseListData != null) {
                CourseSelectDialog.show(this, binding.coursetypeTxt, object : CourseSelectDialog.Companion.OnCourseSelect {
                        // A picked course becomes both the request course and the remembered one,
                        // and the list reloads with the progress indicator. If the search field
                        // held text, clearing it also fires the watcher, which resets paging and
                        // sends a request of its own.
                        override fun OnCourseSelect(courseId: String, courseName: String) {
                            binding.coursetypeTxt.text = courseName
                            course_Id = courseId
                            selected_course_Id = courseId
                            keyword = ""
                            binding.searchName.setText("")
                            binding.saveLayout.visibility = View.GONE
                            getStudentListData(keyword, course_Id, true)
                        }
                    })
            }
        }

        binding.searchName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }


            // Runs on every edit, so each keystroke starts a fresh load from page 1. Example: with
            // remembered course "C7", typing "an" requests keyword "an" with course "". Deleting
            // the text requests keyword "" with course "C7" and shows the indicator.
            override fun afterTextChanged(charSequence: Editable) {

                if (charSequence.isNotEmpty()) {
                    visible(binding.imgClear)
                    keyword = charSequence.toString()
                    course_Id = ""
                } else {
                    gone(binding.imgClear)
                    keyword = ""
                    course_Id = selected_course_Id
                }

                page = 1
                limit = 15

                // The list is emptied before the request, so the reply fills it without rebuilding
                // selectStudentListData.
                studentListData.clear()
                studentListAdapter.notifyDataSetChanged()
                binding.saveLayout.visibility=View.GONE

                // Typed text that equals a course id, ignoring case, selects that course. Example:
                // typing "c7" when a course has id "C7" sets both course fields to "C7" and the
                // label to that course's name. The keyword is still sent as typed.
                for (model in courseListData) {
                    if (keyword.equals(model.id, true)) {
                        course_Id = model.id
                        selected_course_Id = model.id
                        binding.coursetypeTxt.text = model.name
                    }
                }

                // The choice rests on whether keyword is empty. Empty text reloads the remembered
                // course with the indicator; non-empty text sends the keyword with course_Id and
                // no indicator.
                if (keyword.isEmpty() || keyword.isEmpty()) {
                    getStudentListData(keyword, selected_course_Id, true)
                } else {
                    getStudentListData(keyword, course_Id, false)
                }
            }
        })


        // Loads the next page with the current keyword and course, without the progress indicator.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = recyclerLayoutManager.childCount
                val totalItemCount = recyclerLayoutManager.itemCount
                val pastVisibleItem = recyclerLayoutManager.findFirstVisibleItemPosition()

                // Fires once the last row is on screen while every page so far came back full. For
                // example, with the first visible position at 10, 5 child views and 15 items,
                // 10 + 5 = 15 and page 2 is requested; page 2 is then awaited before page 3.
                if (pastVisibleItem + visibleItemCount == totalItemCount) {
                    if (totalItemCount != 0) {
                        if (totalItemCount != 0) {
                            if (totalItemCount >= page * limit) {
                                page += 1
                                // page is raised before the call because the request reads the
                                // field, not a parameter.
                                getStudentListData(keyword, course_Id, false)

                            }
                        }
                    }
                }
            }
        })


        // Collects every row whose courseJoied is exactly "N" and sends them in one call when the
        // loop reaches the last row. Example: rows A (N), B (Y), C (N) give names "A,C", with
        // their ids, emails and course ids in the same order. With no rows nothing is sent. With
        // rows but none marked "N", the call goes out with empty strings.
        binding.btnSave.setOnClickListener {

            // Reset first, so a second click does not append to the strings from the first.
            studentListName = ""
            studentListId = ""
            studentListEmail = ""
            studentListCourseId = ""
            for (i in studentListData.indices){
                if (studentListData[i].courseJoied.equals("N")) {
                    if (studentListName.isNotEmpty()) {
                        studentListName += "," + studentListData[i].name
                    } else {
                        studentListName = studentListData[i].name
                    }
                    if (studentListId.isNotEmpty()) {
                        studentListId += "," + studentListData[i].participantId
                    } else {
                        studentListId = studentListData[i].participantId
                    }
                    if (studentListEmail.isNotEmpty()) {
                        studentListEmail += "," + studentListData[i].email
                    } else {
                        studentListEmail = studentListData[i].email
                    }
                    if (studentListCourseId.isNotEmpty()) {
                        studentListCourseId += "," + studentListData[i].courseId
                    } else {
                        studentListCourseId = studentListData[i].courseId
                    }
                }

                if (i==studentListData.size-1){
                    callUnregisterData(studentListName, studentListId, studentListEmail, studentListCourseId)
                }
            }
        }

        // Opens the add-student screen with the payment methods, the current request course and
        // the course label.
        binding.addStudent.setOnClickListener {
            startActivity(
                Intent(this, AddStudentActivity::class.java)
                    .putStringArrayListExtra("ListData", paymentListData)
                    .putExtra("CourseId", course_Id)
                    .putExtra("CourseName", binding.coursetypeTxt.text)
            )
        }

        // Builds a tooltip under the button with one entry per workbook link. Each entry opens its
        // url in WebViewActivity.
        binding.viewWorkbook.setOnClickListener {view ->
            val tooltip = SimpleTooltip.Builder(this)
                .anchorView(view)
                .gravity(Gravity.BOTTOM)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .arrowColor(ContextCompat.getColor(this, R.color.color_profile_bg))
                .contentView(R.layout.layout_workbook_option)
                .focusable(true)
                .onDismissListener(object : SimpleTooltip.OnDismissListener {
                    override fun onDismiss(tooltip: SimpleTooltip) {
                        tooltip.dismiss()
                    }
                })
                .build()

            // lay_items comes from the tooltip's content layout. The entries are added to it
            // before the tooltip is shown.
            val layoutItem: LinearLayoutCompat = tooltip.findViewById(R.id.lay_items)

            for (i in workBookList.indices) {
                val itemView: View = layoutInflater.inflate(R.layout.item_view, null)

                val tvItemName = itemView.findViewById<AppCompatTextView>(R.id.tv_item)!!
                val viewDivider = itemView.findViewById<View>(R.id.view_divider)

                // Every entry shows its divider except the last one.
                visible(viewDivider)
                if (i == workBookList.size - 1) {
                    gone(viewDivider)
                }

                tvItemName.text = workBookList[i].title

                //Opening Website
                tvItemName.setOnClickListener {
                    val intent = Intent(this, WebViewActivity::class.java)
                    // The lambda reads workBookList[i] when tapped, so it uses the list held at
                    // that moment.
                    intent.putExtra("weburl", workBookList[i].url)
                    startActivity(intent)
                }

                layoutItem.addView(itemView)
            }

            tooltip.show()
        }
    }


    /**
     * Adds nothing to the superclass; reloading is done in onResume.
     */
    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Runs after onCreate and whenever the screen comes back to the front, for example after the
     * add-student screen, so the list is reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        // Clearing the list before the reload makes the response take the branch that copies rows
        // in, rather than the branch that replaces the list. The reload starts again at page 1.
        page = 1
        studentListName = ""
        studentListId = ""
        // The selection is dropped here and refilled as rows are bound.
        selectStudentListData = ArrayList()

        if (studentListData != null){
            studentListData.clear()
            studentListAdapter.notifyDataSetChanged()
        }

        // Sends an empty keyword with course_Id, whatever the search field shows. On the first
        // launch course_Id is still empty.
        getStudentListData("", course_Id, true)
    }

    /**
     * Moves focus to the search field and asks the input method to show the keyboard. Any
     * exception is printed and ignored.
     */
    private fun focusEditText() {

        try {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.searchName.requestFocus()
            imm.showSoftInput(binding.searchName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds studentListData to item_teachers_list rows and keeps selectStudentListData in step
     * with each row's courseJoied flag. Binding itself adds rows that are not joined to the
     * selection, so the selection grows as rows come into view.
     */
    private inner class StudentListAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<StudentListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rowView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_teachers_list, parent, false)
            return ViewHolder(rowView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val detailsModel= studentListData[position]
            holder.txt_student_name.text = detailsModel.name
            holder.txt_course_id.text = detailsModel.courseId
            holder.txt_user_mail.text = detailsModel.email
            holder.img_added.visibility = View.VISIBLE

            // A row whose email was already sent is dimmed to half opacity, and its attended label
            // cannot be tapped. The else branch restores these settings on a recycled view.
            if (detailsModel.emailSent=="Y") {
                holder.itemView.alpha = 0.5f
                holder.txt_attended.isEnabled=false
                holder.txt_attended.isClickable=false
            }else{
                holder.itemView.alpha = 1f
                holder.txt_attended.isEnabled=true
                holder.txt_attended.isClickable=true
            }

            // Joined rows ("Y", any case) show the attended label. All other rows show the add
            // icon and are put in the selection.
            if (detailsModel.courseJoied.equals("Y", true)) {
                holder.txt_attended.visibility = View.VISIBLE
                holder.img_added.visibility = View.GONE
                holder.img_added.setImageDrawable(resources.getDrawable(R.drawable.attended_item))
            } else {
                holder.txt_attended.visibility = View.GONE
                holder.img_added.visibility = View.VISIBLE
                holder.img_added.setImageDrawable(resources.getDrawable(R.drawable.ic_select_added))

                val mHashMap = HashMap<String, String>()
                mHashMap["Email"] = detailsModel.email
                mHashMap["ParticipantId"] = detailsModel.participantId

                // The map is added only when the loop reaches the last entry without a match, so
                // binding never adds a participant twice. Example: with entries P1 and P2, binding
                // P3 adds it at index 1, while binding P1 stops at index 0. The id comparison is
                // case-sensitive.
                if (selectStudentListData.size > 0) {

                    for (i in selectStudentListData.indices) {

                        if (selectStudentListData[i]["ParticipantId"].equals(detailsModel.participantId, false)) {
                            break
                        }

                        if (i==selectStudentListData.size-1){
                            selectStudentListData.add(mHashMap)
                        }
                    }
                } else {
                    selectStudentListData.add(mHashMap)
                }

            }

            L.m("selectStudentListDataSize", selectStudentListData.size.toString())

            // Every bind sets the save bar from the selection size.
            if (selectStudentListData.size>0) {
                L.m("save_layout", "visible")
                binding.saveLayout.visibility=View.VISIBLE
            }else{
                binding.saveLayout.visibility=View.GONE
                L.m("save_layout", "gone")
            }

            // Tapping the add icon, which binding shows only on rows not joined, marks the row "Y"
            // and removes its participant from the selection. The other branch sets the row to "N"
            // without changing the selection; the rebind below adds it.
            holder.img_added.setOnClickListener {

                if (detailsModel.courseJoied == "Y") {

                    detailsModel.courseJoied = "N"

                    holder.img_added.setImageDrawable(resources.getDrawable(R.drawable.ic_select_added))
                    holder.img_added.visibility = View.VISIBLE
                    holder.txt_attended.visibility = View.GONE
                } else {
                    detailsModel.courseJoied = "Y"

                    holder.txt_attended.visibility = View.VISIBLE
                    holder.img_added.visibility = View.GONE
                    holder.img_added.setImageDrawable(resources.getDrawable(R.drawable.attended_item))

                    if (selectStudentListData.size > 0) {
                        for (i in selectStudentListData.indices) {
                            if (selectStudentListData[i]["ParticipantId"].equals(detailsModel.participantId, false)) {
                                selectStudentListData.removeAt(i)
                                break
                            }
                        }
                    }

                }

                if (selectStudentListData.size > 0) {
                    binding.saveLayout.visibility=(View.VISIBLE)
                } else {
                    binding.saveLayout.visibility=(View.GONE)
                }

                // Rebinds every row so the bind-time selection rules and the save bar follow the
                // new flags.
                notifyDataSetChanged()

            }

            // Tapping the attended label sets the row back to "N" and adds its participant
            // directly. The rebind then finds the entry and does not add it again. The "N" to "Y"
            // branch leaves the selection unchanged.
            holder.txt_attended.setOnClickListener {

                if (detailsModel.courseJoied == "Y") {

                    detailsModel.courseJoied = "N"

                    holder.img_added.setImageDrawable(resources.getDrawable(R.drawable.ic_select_added))
                    holder.img_added.visibility = View.VISIBLE
                    holder.txt_attended.visibility = View.GONE

                    val mHashMap = HashMap<String, String>()
                    mHashMap["Email"] = detailsModel.email
                    mHashMap["ParticipantId"] = detailsModel.participantId
                    selectStudentListData.add(mHashMap)

                } else {

                    detailsModel.courseJoied = "Y"

                    holder.txt_attended.visibility = View.VISIBLE
                    holder.img_added.visibility = View.GONE
                    holder.img_added.setImageDrawable(resources.getDrawable(R.drawable.attended_item))

                }

                if (selectStudentListData.size > 0) {
                    binding.saveLayout.visibility=(View.VISIBLE)
                } else {
                    binding.saveLayout.visibility=(View.GONE)
                }

                notifyDataSetChanged()
            }

        }

        override fun getItemCount(): Int = studentListData.size

        /**
         * Each lookup is asserted with !!, so a row layout missing one of these ids throws when
         * the holder is created.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_student_name = itemView.findViewById<TextView>(R.id.txt_student_name)!!
            var txt_course_id = itemView.findViewById<TextView>(R.id.txt_course_id)!!
            var txt_user_mail = itemView.findViewById<TextView>(R.id.txt_user_mail)!!
            var txt_attended = itemView.findViewById<TextView>(R.id.txt_attended)!!
            var img_added = itemView.findViewById<ImageView>(R.id.img_added)!!
        }
    }

    /** Get Student List Data from server **/
    internal fun getStudentListData(
        keyword: String,
        courseID: String,
        shownProgress: Boolean
    ) {

        // Without a network connection only a log line is written; no request or indicator
        // follows.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            if (shownProgress) {
                ProgressHUD.show(this)
            }

            val api = GetRetrofit.api() ?: return
            // Page and limit come from the fields, so callers set page before calling. Keyword and
            // course are passed in.
            val call = api.StudentList(
                prefs.userMail,
                prefs.userToken,
                keyword,
                courseID,
                page.toString(),
                limit.toString()
            )

            call?.enqueue(object : Callback<Models.StudentListModel> {
                // A failed call only hides the indicator. The list and page stay as they were.
                override fun onFailure(call: Call<Models.StudentListModel>, t: Throwable) {
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<Models.StudentListModel>,
                    response: Response<Models.StudentListModel>
                ) {
                    ProgressHUD.hide()

                    // A reply with an HTTP error status is dropped after the indicator is hidden.
                    // A successful status with no body throws at the !!.
                    if (response.isSuccessful) {
                        val model = response.body()!!
                        L.print(":// response body ${response.body()}")
                        // Only success "Y" applies the data; any other value shows reason as a
                        // toast.
                        if (model.response.success == "Y") {

                            // A forced-logout flag of exactly "Y" logs out and skips everything
                            // else in the reply.
                            if (model.response.forceLogoutFlag.equals("Y")) {
                                logout(this@TeacherListActivtity)
                            } else {

                                // If rows are already shown, page 1 replaces them and a later page
                                // is appended to them, and the selection is rebuilt from every
                                // row of the response whose courseJoied is
                                // "N", ignoring case. If the list is empty, the usual state after
                                // a search, resume or unregister, the rows are copied in and the
                                // selection is left as it is.
                                if (studentListData.size > 0) {
                                    // Page is read back from the request URL, so a page-1 reply
                                    // starts a new list and any other page is appended. Example:
                                    // with pages 1 and 2 shown, a page-1 reply leaves only its own
                                    // rows.
                                    if (call.request().url().queryParameter("Page") == "1") studentListData = ArrayList()
                                    studentListData.addAll(model.response.details)

                                    // Privacy policy and terms are stored only in this branch,
                                    // that is, when rows were already shown.
                                    prefs.privacyPolicy = model.response.privacyPolicy
                                    prefs.terms = model.response.terms

                                    L.m("show", model.response.courseSelectHide)

                                    binding.txtNoData.text = model.response.emptyDataMessage
                                    selectStudentListData = ArrayList()
                                    // The save bar is shown whenever the reply has any rows, even
                                    // if none of them is "N".
                                    if (model.response.details.size > 0) {
                                        visible(binding.saveLayout)

                                        for (i in model.response.details.indices) {
                                            val detailsModel = model.response.details[i]
                                            if (detailsModel.courseJoied.equals("N", true)) {
                                                val mHashMap = HashMap<String, String>()
                                                mHashMap["Email"] = detailsModel.email
                                                mHashMap["ParticipantId"] = detailsModel.participantId
                                                selectStudentListData.add(mHashMap)
                                            }
                                        }

                                    } else {
                                        gone(binding.saveLayout)
                                    }

                                } else {
                                    studentListData.clear()
                                    studentListData.addAll(model.response.details)
                                }

                                // The workbook list is replaced on every applied reply. Its button
                                // is shown only when the list has entries.
                                workBookList = model.response.workbook

                                if (workBookList.size>0){
                                    visible(binding.viewWorkbook)
                                }else{
                                    gone(binding.viewWorkbook)
                                }

                                studentListAdapter.notifyDataSetChanged()

                                if (model.response.subTitle.isNotEmpty()) {
                                    binding.txtDesc.text = model.response.subTitle
                                    binding.txtDesc.visibility = View.VISIBLE
                                } else {
                                    binding.txtDesc.visibility = View.GONE
                                }
                                if (model.response.title.isNotEmpty()) {
                                    binding.txtTitle.text = model.response.title
                                    binding.txtTitle.visibility = View.VISIBLE
                                } else {
                                    binding.txtTitle.visibility = View.GONE
                                }

                                // The empty message takes the list's place when no rows are held
                                // after the reply, for example when a search matches nothing.
                                if (studentListData.size > 0) {
                                    binding.recyclerView.visibility = View.VISIBLE
                                    binding.txtNoData.visibility = View.GONE
                                } else {
                                    binding.recyclerView.visibility = View.GONE
                                    binding.txtNoData.text = model.response.emptyDataMessage
                                    binding.txtNoData.visibility = View.VISIBLE
                                }

                                // The course picker and the add-student button are each hidden
                                // when their flag is "Y", in any case, and shown otherwise.
                                if (model.response.courseSelectHide.equals("Y", true)) {
                                    L.m("show", "gone")
                                    gone(binding.layCourseType)
                                } else {
                                    L.m("show", "visible")
                                    visible(binding.layCourseType)
                                }

                                if (model.response.addStudentHide.equals("Y", true)) {
                                    gone(binding.addStudent)
                                } else {
                                    visible(binding.addStudent)
                                }

                                // Courses and payment methods are replaced even when the reply
                                // lists none.
                                courseListData = model.response.courses

                                paymentListData = model.response.paymentMethod

                                prefs.paymentDateFlag = model.response.paymentDateFlag

                                prefs.eventId = model.response.eventId

                                // Only the first response that carries courses selects courses[0].
                                // Its id goes into course_Id and selected_course_Id, so emptying
                                // the search reloads the course the label shows.
                                if (courseListData.size > 0 && isRefresh) {
                                    binding.coursetypeTxt.text =
                                        courseListData[0].name
                                    course_Id =
                                        courseListData[0].id
                                    selected_course_Id = course_Id
                                    isRefresh = false
                                }
                            }

                        } else {
                            Toast.makeText(this@TeacherListActivtity, model.response.reason, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        } else {
            L.print(":// loaddata no net")
        }
    }

    /** Remove selected students List from server **/
    private fun callUnregisterData(
        name: String,
        participantId: String,
        email: String,
        courseId: String
    ) {

        // Without a network connection only a log line is written and nothing is sent.
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            ProgressHUD.show(this)

            val api = GetRetrofit.api() ?: return
            // Each of the first four arguments is a comma-joined string from the save button, and
            // their entries line up by position.
            val call = api.UnRegister(
                email,
                participantId,
                name,
                courseId,
                prefs.userToken
            )

            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val model = response.body()!!
                        // On success the shown rows are cleared and page goes back to 1. The list
                        // then reloads with no keyword and the current course; because the list is
                        // empty, the reply copies its rows in.
                        if (model.response.success == "Y") {

                            toast(this@TeacherListActivtity, model.response.message)

                            binding.recyclerView.removeAllViews()
                            studentListData.clear()
                            studentListAdapter.notifyDataSetChanged()
                            page = 1

                            getStudentListData("", course_Id, true)
                        } else {
                            // A reply other than "Y" shows its reason. An HTTP error status shows
                            // a fixed message.
                            toast(this@TeacherListActivtity, model.response.reason)
                        }
                    } else {
                        toast(this@TeacherListActivtity, "Server Error")
                    }
                }
            })
        } else {
            L.print(":// loaddata no net")
        }
    }

    /**
     * Adds nothing to the superclass call.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
