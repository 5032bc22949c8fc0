/*
 * Stand-in for the backend server's teacher endpoints (user/studentlist, user/registercourse,
 * user/addstudents): each teacher's list of students with its courses, payment methods, workbook
 * links and event id, seeded from data/teachers.json. Answers follow Models.StudentListModel and
 * Models.CommonModel.
 */
package backend;

import backend.Backend.Json;
import backend.Store.Account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TeacherRoutes {

    /** One student on a teacher's list. */
    static final class Student {
        final String participantId;
        String name;
        String email;
        String courseId;
        /** Marked as attended by user/registercourse, which also mails the student. */
        boolean joined;

        Student(String participantId) {
            this.participantId = participantId;
        }
    }

    /** A teacher's list: the seed entry of its email (courses, texts) and its students. */
    static final class Roster {
        final JsonObject seed;
        final List<Student> students = new ArrayList<>();

        Roster(JsonObject seed) {
            this.seed = seed;
        }
    }

    /** The rosters by teacher user id, made from the seed on first use. */
    static final class State {
        final Map<String, Roster> rosters = new HashMap<>();
    }

    private final Backend backend;
    private final Store store;
    private final JsonObject content;

    TeacherRoutes(Backend backend) {
        this.backend = backend;
        this.store = backend.store();
        this.content = Store.content("teachers.json").getAsJsonObject();
    }

    void register() {
        backend.route("user/studentlist", this::studentList);
        backend.route("user/registercourse", this::registerCourse);
        backend.route("user/addstudents", this::addStudents);
    }

    /** The roster of the teacher userId; null if that is no teacher. */
    private Roster roster(String userId) {
        Account account = store.accountById(userId);
        if (account == null || !account.teacher) {
            return null;
        }
        return store.part(State.class, State::new).rosters.computeIfAbsent(account.userId, id -> {
            JsonObject teachers = content.getAsJsonObject("Teachers");
            String key = account.email.toLowerCase(Locale.ROOT);
            Roster roster = new Roster(teachers.has(key) ? teachers.getAsJsonObject(key) : new JsonObject());
            for (JsonElement e : Json.array(roster.seed, "Students")) {
                JsonObject o = e.getAsJsonObject();
                Student s = new Student(store.newId());
                s.name = o.get("Name").getAsString();
                s.email = o.get("Email").getAsString();
                s.courseId = o.get("CourseId").getAsString();
                s.joined = "Y".equals(Json.string(o, "Joined"));
                roster.students.add(s);
            }
            return roster;
        });
    }

    /**
     * Email, UserId, Keyword, CourseCode, Page, Limit -> StudentListModel. Students whose name or
     * email holds the keyword (or whose course id it is), in the course given; an empty CourseCode
     * means all courses while searching and the first course (the one the list opens on)
     * otherwise. Page is 1-based.
     */
    private Object studentList(Request r) {
        Roster roster = roster(r.text("UserId"));
        if (roster == null) {
            return Json.envelope(Json.fail("Please log in as a teacher."));
        }
        String keyword = r.text("Keyword").toLowerCase(Locale.ROOT);
        String course = r.text("CourseCode");
        JsonArray courses = Json.array(roster.seed, "Courses");
        if (course.isEmpty() && keyword.isEmpty() && courses.size() > 0) {
            course = courses.get(0).getAsJsonObject().get("Id").getAsString();
        }
        List<Student> found = new ArrayList<>();
        for (Student s : roster.students) {
            if ((course.isEmpty() || s.courseId.equalsIgnoreCase(course))
                    && (s.name.toLowerCase(Locale.ROOT).contains(keyword) || s.email.toLowerCase(Locale.ROOT).contains(keyword)
                    || s.courseId.equalsIgnoreCase(keyword))) {
                found.add(s);
            }
        }
        int limit = Math.max(1, Request.number(r.text("Limit"), 15));
        int from = Math.max(0, (Request.number(r.text("Page"), 1) - 1) * limit);
        JsonArray details = new JsonArray();
        for (Student s : found.subList(Math.min(from, found.size()), Math.min(from + limit, found.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("StudentId", s.participantId);
            o.addProperty("Name", s.name);
            o.addProperty("Email", s.email);
            o.addProperty("CourseId", s.courseId);
            o.addProperty("EmailSent", s.joined ? "Y" : "N");
            o.addProperty("ParticipantId", s.participantId);
            o.addProperty("CourseJoied", s.joined ? "Y" : "N");
            details.add(o);
        }
        JsonObject response = Json.ok("");
        response.addProperty("ForceLogoutFlag", "N");
        response.addProperty("Title", Json.string(roster.seed, "Title"));
        response.addProperty("SubTitle", Json.string(roster.seed, "SubTitle"));
        response.add("Details", details);
        response.addProperty("PrivacyPolicy", Json.string(content, "PrivacyPolicy"));
        response.addProperty("Terms", Json.string(content, "Terms"));
        response.add("PaymentMethod", Json.array(roster.seed, "PaymentMethod"));
        response.add("Workbook", Json.array(roster.seed, "Workbook"));
        JsonArray courseList = new JsonArray();
        for (JsonElement e : courses) {
            JsonObject c = new JsonObject();
            c.add("Id", e.getAsJsonObject().get("Id"));
            c.add("Name", e.getAsJsonObject().get("Name"));
            courseList.add(c);
        }
        response.add("Courses", courseList);
        response.addProperty("PaymentDateFlag", Json.string(roster.seed, "PaymentDateFlag"));
        response.addProperty("EventId", Json.string(roster.seed, "EventId"));
        response.addProperty("EmptyDataMessage", Json.string(content, "EmptyDataMessage"));
        response.addProperty("CourseSelectHide", courses.size() > 0 ? "N" : "Y");
        response.addProperty("AddStudentHide", courses.size() > 0 ? "N" : "Y");
        return Json.envelope(response);
    }

    /**
     * Email, ParticipantId, Name, CourseType (comma-joined, one entry per student) and UserId ->
     * CommonModel: marks those students of the teacher as attended and mails each of them.
     */
    private Object registerCourse(Request r) {
        Roster roster = roster(r.text("UserId"));
        if (roster == null) {
            return Json.envelope(answer(false, "Please log in as a teacher."));
        }
        int marked = 0;
        for (String id : r.text("ParticipantId").split(",")) {
            for (Student s : roster.students) {
                if (s.participantId.equals(id.trim()) && !s.joined) {
                    s.joined = true;
                    store.send(s.email, "Course registration",
                            "Hello " + s.name + ",\nyour attendance in course " + s.courseId + " is recorded.");
                    marked++;
                }
            }
        }
        if (marked == 0) {
            return Json.envelope(answer(false, "Please select the students who attended."));
        }
        return Json.envelope(answer(true, marked + (marked == 1 ? " student" : " students") + " marked as attended."));
    }

    /**
     * CourseCode, FirstName, LastName, Mobile, Email, Address, PaymentType, PaymentAmount,
     * PaymentDate, EventId, UserId -> CommonModel: adds the student to the teacher's list, mails
     * the student a receipt, and adds a new profile (NewProfileFlag Y) to the account with that
     * email, if there is one.
     */
    private Object addStudents(Request r) {
        Roster roster = roster(r.text("UserId"));
        if (roster == null) {
            return Json.envelope(answer(false, "Please log in as a teacher."));
        }
        JsonObject course = null;
        for (JsonElement e : Json.array(roster.seed, "Courses")) {
            if (e.getAsJsonObject().get("Id").getAsString().equalsIgnoreCase(r.text("CourseCode"))) {
                course = e.getAsJsonObject();
            }
        }
        if (course == null) {
            return Json.envelope(answer(false, "Please select one of your courses."));
        }
        if (r.text("FirstName").isEmpty() || r.text("Email").isEmpty()) {
            return Json.envelope(answer(false, "Please enter the student's name and email."));
        }
        Student s = new Student(store.newId());
        s.name = (r.text("FirstName") + " " + r.text("LastName")).trim();
        s.email = r.text("Email");
        s.courseId = course.get("Id").getAsString();
        roster.students.add(s);
        store.send(s.email, "Welcome to " + course.get("Name").getAsString(),
                "Hello " + s.name + ",\nyou are registered for " + course.get("Name").getAsString()
                        + " (event " + r.text("EventId") + "). Payment received: " + r.text("PaymentAmount")
                        + " by " + r.text("PaymentType") + (r.text("PaymentDate").isEmpty() ? "" : " on " + r.text("PaymentDate")) + ".");
        Account account = store.accountByEmail(s.email);
        if (account != null && !account.teacher) {
            String ageGroup = Json.string(course, "AgeGroup");
            store.addProfile(account, r.text("FirstName"), ageGroup.isEmpty() ? Store.DEFAULT_AGE_GROUP : ageGroup)
                    .newProfileFlag = "Y";
        }
        return Json.envelope(answer(true, s.name + " has been added to " + course.get("Name").getAsString() + "."));
    }

    /** CommonModel's response: {success, message, Reason}; the teacher screens show message or Reason. */
    private static JsonObject answer(boolean success, String text) {
        JsonObject o = success ? Json.ok("") : Json.fail(text);
        o.addProperty("message", text);
        return o;
    }
}
