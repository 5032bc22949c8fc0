/*
 * Tests a teacher's student list and the add-student screen. teacherList seeds a teacher and opens
 * the list, and names reads the rows loaded so far. Each change to the list (search text, course
 * pick, paging, saving attendance) reloads it from the server asynchronously, so every step waits
 * on studentListData or a view before checking it. Adding a student is checked in the list, in the
 * mail left in the store's outbox and in the parent's profile. The validation test walks through
 * the save checks in order.
 */
package com.calrotia.prajnayoga

import android.view.ViewGroup
import com.calrotia.prajnayoga.dialog.DateDialog
import com.calrotia.prajnayoga.utility.WebViewActivity
import com.calrotia.prajnayoga.utility.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A seeded teacher's student list and the add-student screen. */
class TeacherTest : AppTest() {

    /** A seeded teacher logged in as Login's teacher path leaves the prefs; its list opened. */
    private fun teacherList(email: String = "teacher@school.example"): TeacherListActivtity {
        teacher(email)
        return start(TeacherListActivtity::class.java)
    }

    private fun names(list: TeacherListActivtity) = list.studentListData.map { it.name }

    @Test
    fun listSearchAndCourseFilter() {
        val list = teacherList()
        // The list opens on the first course with its students loaded; students of the other
        // course are absent.
        waitFor("the first course") { list.binding.coursetypeTxt.text == "Junior Batch A" && names(list).isNotEmpty() }
        assertTrue(names(list).containsAll(listOf("Anu Menon", "Kiran Das")) && "Meera Iyer" !in names(list))

        // Search matches part of a name regardless of case.
        list.binding.searchName.setText("meer")
        waitFor("the search") { names(list) == listOf("Meera Iyer") }
        list.binding.searchName.setText("nobody")
        waitFor("the server's no-match line") { list.binding.txtNoData.text == "No students found." }
        // A course id typed in lower case lists that course's students.
        list.binding.searchName.setText("pyj1")
        waitFor("the course by its id") { names(list) == listOf("Anu Menon", "Kiran Das") }
        // Clearing the search goes back to the selected course.
        list.binding.imgClear.performClick()
        waitFor("the course again") { "Anu Menon" in names(list) && "Meera Iyer" !in names(list) }

        list.binding.layCourseType.performClick()
        // Picking the other course in the popup reloads both the list and the course label.
        pickInPopup("Senior Batch B")
        waitFor("the other course") { names(list).containsAll(listOf("Meera Iyer", "Rohan Shah")) && "Anu Menon" !in names(list) }
        assertEquals("Senior Batch B", list.binding.coursetypeTxt.text.toString())
    }

    @Test
    fun markAttendedAndSave() {
        val list = teacherList()
        waitFor("the students") { names(list).containsAll(listOf("Anu Menon", "Kiran Das")) }
        // Students not yet marked come ticked; the teacher unticks Kiran, who did not attend.
        row(list, R.id.recyclerView, names(list).indexOf("Kiran Das")).click(R.id.img_added)
        // Save posts the ticked students. After the reload, only the one left ticked has joined
        // (Y), got a mail in the outbox and shows the attended label.
        list.binding.btnSave.performClick()

        waitFor("the reload") { list.studentListData.firstOrNull { it.name == "Anu Menon" }?.courseJoied == "Y" }
        toastSays("1 student marked as attended.")
        assertTrue(store.outbox.any { it.to == "anu@family.example" })
        assertFalse(store.outbox.any { it.to == "kiran@family.example" })
        assertEquals("N", list.studentListData.first { it.name == "Kiran Das" }.courseJoied)
        assertEquals(list.getString(R.string.str_attended), row(list, R.id.recyclerView, names(list).indexOf("Anu Menon")).text(R.id.txt_attended))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val list = teacherList("mark.lee@school.example")
        // Pages hold 15 students and this teacher has 17, so scrolling to row 14 loads the last 2.
        waitFor("page 1") { list.studentListData.size == 15 }
        list.binding.recyclerView.scrollToPosition(14)
        waitFor("page 2 appended") { list.studentListData.size == 17 }
        // Page two is appended to the list, so the first row stays first.
        assertEquals("Ava Brown", list.studentListData[0].name)
    }

    @Test
    fun workbookMenuOpensTheWorkbook() {
        val list = teacherList()
        waitFor("the workbooks") { list.workBookList.isNotEmpty() }
        list.binding.viewWorkbook.performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView
        // The second menu item opens the senior workbook in WebViewActivity.
        menu.findViewById<ViewGroup>(R.id.lay_items).getChildAt(1).click(R.id.tv_item)
        val web = next(list, WebViewActivity::class.java)
        assertEquals("https://web.example/workbook/senior", web.intent.getStringExtra("weburl"))
    }

    @Test
    fun addedStudentAppearsInTheList() {
        // newId keeps the parent's email unique. The account exists before the teacher adds a
        // child under it.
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
            pickInPopup("Card")
            paymentDate.performClick()
            // The date dialog's set button fills paymentDate, which the mail quotes later.
            dialog(R.id.ButtonSet).click(R.id.ButtonSet)
            // The list's course comes filled in; the teacher picks the other one.
            layCourseType.performClick()
            pickInPopup("Senior Batch B")
            Save.performClick()
        }
        // The screen finishes once the server accepts the student.
        waitFor("the answer") { add.isFinishing }
        toastSays("Tara Sen has been added to Senior Batch B.")
        // The mail quotes the payment type and the date as the form shows it.
        assertTrue(store.outbox.last().body.contains("by Card on " + add.binding.paymentDate.text))
        // The new student is the parent's only profile and is flagged as new.
        assertEquals("Y", parent.profiles.single().newProfileFlag)

        list.binding.searchName.setText("Tara")
        waitFor("the new student") { names(list) == listOf("Tara Sen") }
        // The student is stored under Senior Batch B's course id, PYS1, and not under the list's
        // first course.
        assertEquals("PYS1", list.studentListData[0].courseId)
    }

    @Test
    fun addStudentValidationMessages() {
        // With this flag on, the payment date is required, which the last save below expects.
        prefs.paymentDateFlag = "Y"
        val add = start(AddStudentActivity::class.java)
        // Each save shows the toast for the first field that is missing or invalid, and the next
        // line fills that field, so the checks run in the order written.
        fun save(message: Int) {
            add.binding.Save.performClick()
            toastSays(add.getString(message))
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
        // Day 0 asks for a month and year only: the hidden day is 1.
        var picked = ""
        // Month 2 goes in and comes back as 3 in the listener's iMonth.
        DateDialog(add).DisplayDialog("", 0, 2, 2024, object : DateDialog.DateListener() {
            override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) { picked = "$iDay-$iMonth-$iYear" }
        })
        dialog(R.id.ButtonSet).click(R.id.ButtonSet)
        assertEquals("1-3-2024", picked)
    }
}
