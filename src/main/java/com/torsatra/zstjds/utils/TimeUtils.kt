/*
 * Converts between Date objects, formatted strings and millisecond timestamps, and compares or
 * shifts times, using java.text.SimpleDateFormat and java.util.Calendar. Each method builds its
 * own formatter or calendar per call, so the object holds no state and calls need no order.
 * Formatting and parsing use the device's default locale and time zone. On bad input some methods
 * fall back to a fixed result (0, false, the input string or an empty string), while
 * dateConvertToTimeStamp, dateConvertToTimeStamp2, compareTime and getMillis let the
 * ParseException reach the caller.
 */
package com.torsatra.zstjds.utils

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object TimeUtils {
    fun dateToStr(dateDate: Date): String {
        return dateToStr(dateDate, "yyyy-MM-dd HH:mm")
    }

    fun dateToHour(dateDate: Date): String {
        return dateToStr(dateDate, "HH:mm")
    }

    fun dateToStrT(dateDate: Date): String {
        return dateToStr(dateDate, "yyyy年MM月dd日")
    }


    fun dateToStr(dateDate: Date?, format: String): String {
        val formatter = SimpleDateFormat(format)
        return formatter.format(dateDate)
    }

    /**
     * Returns 1 if the end day is before the start day, 2 if they are the same day, 3 if it is
     * after, and 0 if either string fails to parse. Only the leading yyyy-MM-dd part is read, so
     * any trailing time text is ignored and times on the same day give 2.
     */
    fun timeCompare(startTime: String, endTime: String): Int {
        var result = 0
        //比较结束时间大于开始时间
        var df = SimpleDateFormat("yyyy-MM-dd")
        try {
            //String转Date
            val date1 = df.parse(startTime)//开始时间
            val date2 = df.parse(endTime)//结束时间
            if (date2.time < date1.time) // 结束时间小于开始时间
            {
                result = 1
            } else if (date2.time == date1.time) {
                result = 2
            } else if (date2.time > date1.time) {
                result = 3
            }//结束时间大于开始时间
        } catch (e: Exception) {
            result = 0
        }

        return result

    }

    /**
     * 获取系统当前时间戳
     */
    fun getSystemTimeStamp(): String {
        // Milliseconds since the epoch, as a decimal string.
        return System.currentTimeMillis().toString()
    }

    /**
     * 获取系统当前时间
     * format:时间格式
     */
    @JvmOverloads
    fun getCurrentTime(format: String = "yyyy-MM-dd"): String {
        val currentTime = Date()
        val formatter = SimpleDateFormat(format)
        return formatter.format(currentTime)
    }

    /**
     * 获取系统当前时间
     * format:时间格式
     */
    @JvmOverloads
    fun getCurrentTime1(format: String = "yyyy年MM月dd日"): String {
        val currentTime = Date()
        val formatter = SimpleDateFormat(format)
        return formatter.format(currentTime)
    }

    /**
     * 获取系统当前时间 年月日 时分
     * format:时间格式
     */
    @JvmOverloads
    fun getCurrentTimeNYR(format: String = "yyyy-MM-dd HH:mm"): String {
        val currentTime = Date()
        val formatter = SimpleDateFormat(format)
        return formatter.format(currentTime)
    }

    /**
     * 获取时间截
     * currentFormat: 时间格式
     */

    @JvmOverloads
    fun getDateString(date: Date, currentFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
        val simpleDateFormat = SimpleDateFormat(currentFormat)
        return simpleDateFormat.format(date)
    }

    /**
     * 时间戳 转化为日期格式
     */
    @JvmOverloads
    fun timeStampConvertToDate(timeStamp: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        // timeStamp is in milliseconds and is rendered in the default time zone.
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(timeStamp))
    }

    /**
     * 时间格式 转化为时间戳

     */
    @JvmOverloads
    fun dateConvertToTimeStamp(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        val sdf = SimpleDateFormat(format)
        // An unparseable time throws ParseException to the caller, and the result is epoch
        // milliseconds as text.
        val date = sdf.parse(time)
        return date.time.toString()
    }
    @JvmOverloads
    fun dateConvertToTimeStamp2(time: String, format: String = "yyyy-MM-dd HH:mm:ss"):Long {
        val sdf = SimpleDateFormat(format)
        // Same as dateConvertToTimeStamp but returns the milliseconds as a Long.
        val date = sdf.parse(time)
        return date.time
    }

    /**
     * 获得两个时间字符串相差的毫秒数，解析失败返回0
     */
    @JvmOverloads
    fun timeDifference(start: String, end: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        val df = SimpleDateFormat(format)
        var diff: Long = 0
        var date: Date? = null
        try {
            // If start parses but end does not, diff stays 0, so 0 can mean either a failure or
            // equal times.
            date = df.parse(start)
            // The result is negative when end is before start. For example, 10:00:00 and 10:01:30
            // on the same day give 90000.
            diff = df.parse(end).time - date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return diff
    }

    /**
     * 获得两个日期差毫秒
     *
     * @param start
     * @param end
     * @return
     */
    fun timeDifference(start: Date, end: Date): Long {
        return end.time - start.time
    }


    // 获得当前是出星期
    fun getDayOfWeek(): Int {
        val cd = Calendar.getInstance()
        cd.setTime(Date())
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this returns 0 for Sunday through 6
        // for Saturday.
        return cd.get(Calendar.DAY_OF_WEEK) - 1 // 今天是周几
    }

    /**
     * 获取当前小时 输出 09 以个位数字输出
     */
    fun getCurrentHour(): String? {
        val CurrentDate = GregorianCalendar()
        // Pads hours below 10 so the result is always two digits, from "00" to "23".
        if (CurrentDate.get(Calendar.HOUR_OF_DAY) < 10) {
            return "0" + CurrentDate.get(Calendar.HOUR_OF_DAY)
        } else {
            return CurrentDate.get(Calendar.HOUR_OF_DAY).toString()
        }
    }

    fun getBeforeDay(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add rolls the month and year back when needed, so the first of a month gives
        // the last day of the previous month.
        calendar.add(Calendar.DATE, -1)
        date.time = calendar.timeInMillis

        return sdf.format(date)
    }

    /**
     * 输出一个小时(获取上一个小时，考虑到了0点不能出现24小时，用前一天23表示 )
     */
    fun getCurrentHourBefore(): String? {
        val CurrentDate = GregorianCalendar()
        // From 01:00 onward the result is just the previous hour ("00" to "22"). At midnight it is
        // the previous day's date plus " 23", so callers get two different shapes.
        if (CurrentDate.get(Calendar.HOUR_OF_DAY) > 0) {
            val a = CurrentDate.get(Calendar.HOUR_OF_DAY) - 1
            if (a < 10) {
                return "0$a"
            } else {
                return a.toString()
            }
        } else {
            return getBeforeDay() + " 23"
        }
    }


    /**
     * @param time：比较的时间点
     * @param dateSection：日期范围
     * @return：true，在日期内
     */
    @JvmOverloads
    fun isInTheInterval(time: String, dateSection: String, format: String = "yyyy-MM-dd"): Boolean {
        try {
            val time0 = SimpleDateFormat(format).parse(time)
            // dateSection must be "start,end". A missing second part throws an index exception,
            // which the catch turns into false.
            val s = dateSection.split(",").toTypedArray()
            val time1 = SimpleDateFormat(format).parse(s[0])
            val time2 = SimpleDateFormat(format).parse(s[1])
            // Both bounds are inclusive.
            if (time0.time == time1.time || time0.time == time2.time) {
                return true
            } else {
                val date1Calendar = Calendar.getInstance()
                date1Calendar.time = time0

                val date2Calendar = Calendar.getInstance()
                date2Calendar.time = time1
                val date3Calendar = Calendar.getInstance()
                date3Calendar.time = time2

                // A time on the same calendar day as either bound counts as inside, even if its
                // clock time falls outside. Otherwise it must lie strictly between. With format
                // "yyyy-MM-dd HH:mm", a time at 18:00 on the end day is inside even if the end is
                // at 09:00.
                return if (isSameDay(date1Calendar, date2Calendar)
                    || isSameDay(date1Calendar, date3Calendar)
                ) {
                    true
                } else date1Calendar.after(date2Calendar) && date1Calendar.before(date3Calendar)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("ceshi", "isInTheInterval:" + e.cause + " ")
            return false
        }

    }

    /**
     * Fields are read in each calendar's own time zone. YEAR together with DAY_OF_YEAR already
     * fixes the day.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 将时间string格式转化为另外一种时间string格式
     * currentFormat: 当前string的时间格式
     * convertedFormat: 要转化的string时间格式
     * timeStr：要转化的string
     */
    fun timeFormat(
        currentFormat: String,
        convertedFormat: String,
        timeStr: String
    ): String {

        // If parsing or formatting fails, the input string is returned unchanged.
        var result = timeStr
        try {
            val date = SimpleDateFormat(currentFormat).parse(timeStr)
            val simpleDateFormat = SimpleDateFormat(convertedFormat)
            result = simpleDateFormat.format(date)
        } catch (e: Exception) {
        }

        return result
    }


    /**
     * 将秒化为 00小时00分00秒
     */

    fun secondToString(time: Int): String {
        // The boundaries are strict: 3661 gives "1小时1分1秒", but 3600 falls to the next branch as
        // "60分0秒", and 60 gives "60秒".
        if (time > 3600) {
            val h = time / 3600
            val m = (time - h * 3600) / 60.0F
            val s = (time - h * 3600) % 60

            return h.toString() + "小时" + m.toInt() + "分" + s + "秒"
        } else if (time > 60) {
            val m = time / 60.0F
            val s = time % 60
            return m.toInt().toString() + "分" + s + "秒"
        } else {
            return time.toString() + "秒"
        }
    }
    /**
     *startStr>endStr:false
     */
    fun compareTime(startStr: String, endStr: String, format: String="yyyy-MM-dd HH:mm:ss") : Boolean{
        val df = SimpleDateFormat(format)
        val dt1 = df.parse(startStr)
        val dt2 = df.parse(endStr)
        // Returns true only when start is strictly before end. Equal times give false, and parse
        // errors propagate.
        if (dt1.before(dt2)) {
            return true
        } else {
            return false
        }
    }

    /**
     * 将时间按指定字段(type)前后推移addTime，解析失败返回空串
     */

    fun timeBeforeOrLate(type: Int, currentTime: String, currentFormat: String, addTime: Int): String {
        var result = ""
        try {
            // type is a Calendar field constant such as Calendar.DATE. A negative addTime moves
            // the time earlier, and the result reuses currentFormat.
            val date = SimpleDateFormat(currentFormat).parse(currentTime)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(type, addTime)
            result = SimpleDateFormat(currentFormat).format(calendar.time)

        } catch (e: Exception) {
        }

        return result
    }
    /**
     * 获得所在周从星期一起七天的时间戳
     * @return
     */
    fun getWeekDayList(date: String,formatSrt:String): List<Long> {
        var list = ArrayList<Long>()
        var dateM:Long=0
        try {
            // A parse failure leaves dateM at 0, so the week is then built around the epoch
            // instead of the given date.
            dateM = getMillis(date,formatSrt)
        }catch (e:ParseException){
            e.printStackTrace()
        }
        var cd = Calendar.getInstance()
        cd.setTimeInMillis(dateM)
        var numWeek = cd.get(Calendar.DAY_OF_WEEK)
        Log.e("本周第几天", "" + numWeek)

        //获取本周一的日期
        var dateBegin = dateM - ((numWeek + 5) % 7) * 24 * 60 * 60 * 1000
        for (i in 0 until 7) {
            // i * 86400000 reaches at most 518400000, which still fits in an Int before it is
            // added to the Long.
            list.add((dateBegin + i * 24 * 60 * 60 * 1000).toLong())
        }
        return list
    }

    fun getMillis(time: String, formatSrt: String): Long {
        val sdf = SimpleDateFormat(formatSrt)
        val d = sdf.parse(time)
        return d.time
    }

    fun formatDate(date: Long?,format:String): String {
        val dateFormat = SimpleDateFormat(format)
        // DateFormat.format accepts a Number as epoch milliseconds. A null date is neither a Date
        // nor a Number, so it is rejected with IllegalArgumentException.
        return dateFormat.format(date)
    }

    /**
     * 根据星期x返回数字
     */
    fun weekType(format: String?):String{
        Log.i("xxx",format.toString())
        // Maps a full weekday name to its single-character form. Any other value, including null,
        // falls through to an empty string.
        when(format){
            "星期一"->{return  "一"}
            "星期三"->{return  "三"}
            "星期二"->{return  "二"}
            "星期五"->{return "五"}
            "星期六"->{return "六"}
            "星期四"->{return "四"}
            "星期日"->{return "日"}
        }
        return ""

    }

}
