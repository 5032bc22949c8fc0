package com.calrotia.prajnayoga

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrotia.prajnayoga.utility.WebViewActivity
import com.calrotia.prajnayoga.utility.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** E1-E2: a seeded teacher's student list and the add-student screen. */
class TeacherTest : AppTest() {

    /** A seeded teacher logged in as Login's teacher path leaves the prefs; its list opened. */
    private fun teacherList(email: String = "teacher@school.example"): TeacherListActivtity {
        val account = store.accountByEmail(email)!!
        prefs.userToken = account.userId
        prefs.userFirstName = account.name
        prefs.userMail = account.email
        prefs.phraseToken = store.newToken(account)
        prefs.indiaUserFlag = account.indiaUserFlag()
        prefs.emailId = email
        prefs.identify = "Teacher"
        return start(TeacherListActivtity::class.java)
    }

    private fun names(list: TeacherListActivtity) = list.studentListData.map { it.name }

    /** Row [i] of a RecyclerView, laid out. */
    private fun row(list: RecyclerView, i: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 320, 2000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Picks [name] in the popup list the course and payment type dialogs open. */
    private fun pick(name: String) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val listView = popup.contentView.findViewById<ListView>(R.id.lstview)
        val position = (0 until listView.adapter.count)
            .first { listView.adapter.getView(it, null, listView).findViewById<TextView>(R.id.name).text == name }
        listView.performItemClick(null, position, position.toLong())
    }

    @Test
    fun listSearchAndCourseFilter() {
        val list = teacherList()
        waitFor("the first course") { list.binding.coursetypeTxt.text == "Junior Batch A" && names(list).isNotEmpty() }
        assertTrue(names(list).containsAll(listOf("Anu Menon", "Kiran Das")) && "Meera Iyer" !in names(list))

        list.binding.searchName.setText("meer")
        waitFor("the search") { names(list) == listOf("Meera Iyer") }
        list.binding.imgClear.performClick()
        waitFor("the course again") { "Anu Menon" in names(list) && "Meera Iyer" !in names(list) }

        list.binding.layCourseType.performClick()
        pick("Senior Batch B")
        waitFor("the other course") { names(list).containsAll(listOf("Meera Iyer", "Rohan Shah")) && "Anu Menon" !in names(list) }
        assertEquals("Senior Batch B", list.binding.coursetypeTxt.text.toString())
    }

    @Test
    fun markAttendedAndSave() {
        val list = teacherList()
        waitFor("the students") { names(list).containsAll(listOf("Anu Menon", "Kiran Das")) }
        // Students not yet marked come ticked; the teacher unticks Kiran, who did not attend.
        row(list.binding.recyclerView, names(list).indexOf("Kiran Das")).findViewById<View>(R.id.img_added).performClick()
        list.binding.btnSave.performClick()

        waitFor("the reload") { list.studentListData.firstOrNull { it.name == "Anu Menon" }?.courseJoied == "Y" }
        assertEquals("1 student marked as attended.", ShadowToast.getTextOfLatestToast())
        assertTrue(store.outbox.any { it.to == "anu@family.example" })
        assertFalse(store.outbox.any { it.to == "kiran@family.example" })
        assertEquals("N", list.studentListData.first { it.name == "Kiran Das" }.courseJoied)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val list = teacherList("mark.lee@school.example")
        waitFor("page 1") { list.studentListData.size == 15 }
        list.binding.recyclerView.scrollToPosition(14)
        waitFor("page 2 appended") { list.studentListData.size == 17 }
        assertEquals("Ava Brown", list.studentListData[0].name)
    }

    @Test
    fun workbookMenuAndSettings() {
        val list = teacherList()
        waitFor("the workbooks") { list.workBookList.isNotEmpty() }
        list.binding.viewWorkbook.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.findViewById<ViewGroup>(R.id.lay_items).getChildAt(1).findViewById<View>(R.id.tv_item).performClick()
        val web = next(list, WebViewActivity::class.java)
        assertEquals("https://web.example/workbook/senior", web.intent.getStringExtra("weburl"))

        list.binding.imgSettings.performClick()
        assertEquals("Teacher", next(list, Settings_activity::class.java).intent.getStringExtra("isFrom"))
    }

    @Test
    fun addedStudentAppearsInTheList() {
        val parent = store.addAccount("tara.parent${store.newId()}@family.example", "Tara's parent", "secret1", false)
        val list = teacherList()
        waitFor("the list") { names(list).isNotEmpty() }
        list.binding.addStudent.performClick()
        val add = next(list, AddStudentActivity::class.java)
        with(add.binding) {
            firstName.setText("Tara")
            lstname.setText("Sen")
            mobile.setText("9845012345")
            emailAdd.setText(parent.email)
            addressTxt.setText("12 MG Road")
            paymentAmount.setText("500")
            layPaymentType.performClick()
            pick("Card")
            paymentDate.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ButtonSet).performClick()
            // The list's course comes filled in; the teacher picks the other one.
            layCourseType.performClick()
            pick("Senior Batch B")
            Save.performClick()
        }
        waitFor("the answer") { add.isFinishing }
        assertEquals("Tara Sen has been added to Senior Batch B.", ShadowToast.getTextOfLatestToast())
        assertTrue(store.outbox.last().body.contains("by Card on " + add.binding.paymentDate.text))
        assertEquals("Y", parent.profiles.single().newProfileFlag)

        list.binding.searchName.setText("Tara")
        waitFor("the new student") { names(list) == listOf("Tara Sen") }
        assertEquals("PYS1", list.studentListData[0].courseId)
    }

    @Test
    fun addStudentValidationMessages() {
        prefs.paymentDateFlag = "Y"
        val add = start(AddStudentActivity::class.java)
        fun save(message: Int) {
            add.binding.Save.performClick()
            assertEquals(add.getString(message), ShadowToast.getTextOfLatestToast())
        }
        with(add.binding) {
            save(R.string.str_valid_course_id); courseId.setText("PYJ1")
            save(R.string.str_valid_firstname); firstName.setText("Tara")
            save(R.string.str_valid_lastname); lstname.setText("Sen")
            save(R.string.str_valid_phno); mobile.setText("9845012345")
            save(R.string.str_valid_email_add); emailAdd.setText("tara@")
            save(R.string.str_valid_email); emailAdd.setText("tara@family.example")
            save(R.string.str_valid_address); addressTxt.setText("12 MG Road")
            save(R.string.str_valid_payment_type); paymenttypeTxt.text = "Cash"
            save(R.string.str_valid_payment_amt); paymentAmount.setText("500")
            save(R.string.str_valid_payment_date)
        }
    }
}
