/*
 * Exercises the reminder lists, the add and edit screens, the job and the alarm receiver, and
 * checks three things together after each action: rows on screen, reminders in the account's
 * stored list, and alarms held by the shadow AlarmManager. Alarm details are read from the extras
 * of the intent inside each scheduled PendingIntent, which ties an alarm to a reminder id, a time
 * and a day. pickDay clicks a position in the day list directly. save clicks a save control and
 * returns the activity that follows, so each step goes on from a fresh list screen.
 */
package com.calrotia.prajnayoga

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.calrotia.prajnayoga.reminders.AddReminderActivity
import com.calrotia.prajnayoga.reminders.CreateRimders
import com.calrotia.prajnayoga.reminders.JobReminder
import com.calrotia.prajnayoga.reminders.ReminderList
import com.calrotia.prajnayoga.reminders.RemindersListActivity
import com.calrotia.prajnayoga.services.AlarmReceiver
import com.calrotia.prajnayoga.utility.prefs
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm

/** Reminders, their alarms and the notifications a due one posts. */
class ReminderTest : AppTest() {

    /**
     * Getters, so each use reads the shadow of the current system service.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The one scheduled alarm, and the AlarmReceiver intent it will send. */
    private fun alarm(): ScheduledAlarm = alarms.scheduledAlarms.single()
    /**
     * Reads a string extra from the intent held by that single alarm's PendingIntent.
     */
    private fun extra(name: String) = shadowOf(alarm().operation).savedIntent.getStringExtra(name)

    /**
     * Flattens each reminder to title, repeat days, time and enable flag as strings, the form the
     * assertions compare.
     */
    private fun reminders(account: Store.Account) =
        account.reminders.map { listOf(it["Title"], it["RepeatStatus"], it["ReminderTime"], it["EnableFlag"]).map { v -> v.asString } }

    /** The row views of a reminder list once laid out. */
    private fun rows(activity: Activity, count: Int): List<View> {
        // Waits until the adapter reports count items before asking row for each position.
        waitFor("$count rows") { (activity.findViewById<RecyclerView>(R.id.recylerView).adapter?.itemCount ?: 0) == count }
        return (0 until count).map { row(activity, R.id.recylerView, it) }
    }

    private fun pickDay(activity: Activity, position: Int) {
        val days = activity.findViewById<AdapterView<*>>(R.id.reminder_list)
        // No view is passed; the position also serves as the item id.
        days.performItemClick(null, position, position.toLong())
    }

    private fun <T : Activity> save(from: Activity, saveId: Int, cls: Class<T>): T {
        from.click(saveId)
        return next(from, cls)
    }

    @Test
    fun remindersAddedEditedSwitchedAndDeletedFromSettings() {
        val account = student()
        val settings = start(Settings_activity::class.java)
        settings.click(R.id.lay_reminder)
        var list = next(settings, RemindersListActivity::class.java)
        waitFor("the empty list") { list.findViewById<View>(R.id.layout_add_reminder).visibility == View.VISIBLE }

        // inline add: Every Monday at the wheels' 1:00 AM
        pickDay(list, 1)
        list.type(R.id.reminder_name, "Morning")
        list = save(list, R.id.txtSaveReminders, RemindersListActivity::class.java)
        val row = rows(list, 1)[0]
        assertEquals(listOf("Morning", "Every Monday", "01:00 AM"),
            listOf(row.text(R.id.txtTitle), row.text(R.id.txtRepeatFreq), row.text(R.id.txtTime)))
        // Position 1 is stored as RepeatStatus "2", and the wheels' 1:00 AM as 24-hour "01:00:00",
        // enabled.
        assertEquals(listOf(listOf("Morning", "2", "01:00:00", "Y")), reminders(account))
        val id = account.reminders[0]["Id"].asString
        // The alarm's intent carries the reminder's id, the same time and the same day number.
        assertEquals(listOf(id, "01:00:00", "2"), listOf(extra("alarmID"), extra("targetCal"), extra("dayOfWeek")))

        // a second one through AddReminderActivity: both alarms set, both ids kept
        list.click(R.id.txtAddReminders)
        var add = next(list, AddReminderActivity::class.java)
        pickDay(add, 7)
        list = save(add, R.id.txtSaveReminders, RemindersListActivity::class.java)
        rows(list, 2)
        val id2 = account.reminders[1]["Id"].asString
        assertEquals(2, alarms.scheduledAlarms.size)
        // prefs.alarmIds holds both reminder ids, one per alarm.
        assertEquals(setOf(id, id2), prefs.alarmIds)

        // edit the first: every day, new title; its alarm is set again as a daily one
        rows(list, 2)[0].click(R.id.lay_remain_item)
        add = next(list, AddReminderActivity::class.java)
        assertEquals("Morning", add.findViewById<EditText>(R.id.reminder_name).text.toString())
        // Position 0 means every day, stored as "1,2,3,4,5,6,7".
        pickDay(add, 0)
        add.type(R.id.reminder_name, "Daily")
        list = save(add, R.id.txtSaveReminders, RemindersListActivity::class.java)
        assertEquals("Every Day", rows(list, 2)[0].text(R.id.txtRepeatFreq))
        assertEquals(listOf("Daily", "1,2,3,4,5,6,7", "01:00:00", "Y"), reminders(account)[0])
        // The edited reminder's alarm is found by its id, because two alarms are now scheduled.
        val daily = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }.single { it.getStringExtra("alarmID") == id }
        // A daily alarm carries an empty dayOfWeek and the new title.
        assertEquals(listOf("", "Daily"), listOf(daily.getStringExtra("dayOfWeek"), daily.getStringExtra("alarmTitle")))

        // switch the second off, then on again
        val switch = rows(list, 2)[1].findViewById<View>(R.id.switchEnableAlarm)
        switch.performClick()
        // Switching off stores "N" and cancels that reminder's alarm, leaving only the first;
        // switching on restores both.
        waitFor("the switch off") { account.reminders[1]["EnableFlag"].asString == "N" && alarms.scheduledAlarms.size == 1 }
        switch.performClick()
        waitFor("the switch on") { account.reminders[1]["EnableFlag"].asString == "Y" && alarms.scheduledAlarms.size == 2 }

        // delete both: their alarms go, and the empty list offers the inline form
        for (n in 2 downTo 1) {
            rows(list, n)[0].click(R.id.layout_delete)
            confirmAlert()
            waitFor("a delete") { account.reminders.size == n - 1 && alarms.scheduledAlarms.size == n - 1 }
        }
        waitFor("the empty list") { list.findViewById<View>(R.id.layout_add_reminder).visibility == View.VISIBLE }
        assertEquals(emptySet<String>(), prefs.alarmIds)
    }

    @Test
    @Config(qualifiers = "+mr-rIN")
    fun remindersSavedUnderALocaleWithOtherDigitsSendAsciiTimes() {
        val account = student()
        var list = start(RemindersListActivity::class.java)
        waitFor("the empty list") { list.findViewById<View>(R.id.layout_add_reminder).visibility == View.VISIBLE }
        pickDay(list, 1)
        list = save(list, R.id.txtSaveReminders, RemindersListActivity::class.java)
        rows(list, 1)
        list.click(R.id.txtAddReminders)
        val add = next(list, AddReminderActivity::class.java)
        pickDay(add, 2)
        save(add, R.id.txtSaveReminders, RemindersListActivity::class.java)
        val create = start(CreateRimders::class.java)
        pickDay(create, 3)
        save(create, R.id.reminder_add_tv, ReminderList::class.java)
        assertEquals(listOf("01:00:00", "01:00:00", "01:00:00"), account.reminders.map { it["ReminderTime"].asString })
    }

    @Test
    fun savingWithoutADayAsksForOne() {
        val account = student()
        val list = start(RemindersListActivity::class.java)
        // Saving with no day picked is refused with the day-and-time message and stores nothing.
        list.click(R.id.txtSaveReminders)
        toastSays(app.getString(R.string.create_reminder_select_time_day))
        assertTrue(account.reminders.isEmpty())
    }

    /** A reminder in the stand-in, its alarm set by the list, fired through AlarmManager. */
    private fun fireDueAlarm(): ScheduledAlarm {
        val account = student()
        // Seeded straight into the account as a daily 07:30 reminder, so only the list's own
        // loading can schedule its alarm.
        account.reminders.add(JsonObject().apply {
            addProperty("Id", store.newId()); addProperty("Title", "Breathe"); addProperty("RepeatStatus", "1,2,3,4,5,6,7")
            addProperty("ReminderTime", "07:30:00"); addProperty("EnableFlag", "Y")
        })
        start(RemindersListActivity::class.java)
        waitFor("the alarm") { alarms.scheduledAlarms.size == 1 }
        val due = alarm()
        // Firing sends the alarm's PendingIntent, and the receiver then schedules the next one, so
        // the count returns to one.
        alarms.fireAlarm(due)
        waitFor("the alarm to re-arm") { alarms.scheduledAlarms.size == 1 }
        assertEquals(listOf("07:30:00", "Breathe"), listOf(extra("targetCal"), extra("alarmTitle")))
        // The re-armed trigger is never earlier than the fired one's.
        assertTrue(alarm().triggerAtMs >= due.triggerAtMs)
        return due
    }

    @Test
    fun dueAlarmReArmsAndNotifies() {
        fireDueAlarm()
        val notification = notifications.allNotifications.single()
        // The notification text joins a fixed prefix with the reminder's title, and tapping it
        // opens SplashScreen.
        assertEquals("Time to meditate Breathe", notification.extras.getCharSequence("android.text").toString())
        assertEquals(SplashScreen::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // An alarm whose intent has no dayOfWeek re-arms for the next day under its own id.
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java).putExtra("alarmID", "7").putExtra("targetCal", "06:00:00"))
        val next = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }.single { it.getStringExtra("alarmID") == "7" }
        // The re-armed alarm keeps its time, and its dayOfWeek stays empty.
        assertEquals(listOf("06:00:00", ""), listOf(next.getStringExtra("targetCal"), next.getStringExtra("dayOfWeek")))
    }

    @Test
    fun dueAlarmPostsNothingWhenNotificationsAreOff() {
        // With the notification preference off, the alarm still fires and re-arms, but nothing is
        // posted.
        prefs.isNotificatioEnabled = false
        fireDueAlarm()
        assertEquals(0, notifications.size())
    }

    @Test
    fun jobReminderNotifiesWhenRun() {
        // onStartJob is called with null parameters; the job posts one notification on the
        // receiver's channel.
        Robolectric.setupService(JobReminder::class.java).onStartJob(null)
        val notification = notifications.allNotifications.single()
        assertEquals(AlarmReceiver.NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals(SplashScreen::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun olderListAddsSwitchesAndDeletes() {
        val account = student()
        var list: Activity = start(ReminderList::class.java)
        waitFor("the empty list") { list.findViewById<View>(R.id.llyt_reminderempty).visibility == View.VISIBLE }
        list.click(R.id.tv_add_emptyreminder)
        val create = next(list, CreateRimders::class.java)
        // On this older screen, position 2 becomes "Every Tuesday", RepeatStatus "3", with an
        // empty title and the time shown as "1:00:00 AM".
        pickDay(create, 2)
        list = save(create, R.id.reminder_add_tv, ReminderList::class.java)
        val row = rows(list, 1)[0]
        assertEquals(listOf("Every Tuesday", "1:00:00 AM"), listOf(row.text(R.id.list_item_day), row.text(R.id.list_item_date_text)))
        assertEquals(listOf(listOf("", "3", "01:00:00", "Y")), reminders(account))
        assertEquals("3", extra("dayOfWeek"))

        // Unchecking the box stores "N" and cancels the only alarm.
        row.findViewById<CheckBox>(R.id.list_item_check_box).performClick()
        waitFor("the switch off") { account.reminders[0]["EnableFlag"].asString == "N" && alarms.scheduledAlarms.isEmpty() }

        // A long press, once confirmed, deletes the reminder.
        row.performLongClick()
        confirmAlert()
        waitFor("the delete") { account.reminders.isEmpty() }
        // Waits for the adapter to report no rows before checking that the empty layout has
        // returned.
        rows(list, 0)
        waitFor("the empty list again") { list.findViewById<View>(R.id.llyt_reminderempty).visibility == View.VISIBLE }
    }
}
