/*
 * Lenient string-to-number parsing plus small display formatters. The parse methods remove spaces
 * and return zero for null, blank or unparsable text, printing the stack trace instead of
 * throwing. The format2PointSubZero pair use BigDecimalUtil to cut a value to two decimals and
 * then strip trailing zeros.
 */
package com.pellefen.core.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 字符串转化工具
 */
public class StringConvertUtil {

    public static double parseDouble(String str){
        if (str == null || "".equals(str.replace(" ", ""))){
            return 0.00;
        }
        double result = 0.00;
        // Only the space character is removed, so " 1 234.5 " parses as 1234.5, while text with a
        // comma still fails and yields 0.
        str = str.replace(" ", "");
        try{
            result = Double.parseDouble(str);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static int parseInt(String str){
        if (null == str  ||"".equals(str.replace(" ", "")) ){
            return 0;
        }
        int result = 0;
        str = str.replace(" ", "");
        try{
            // Decimal text such as "12.5" and values beyond int range fail here and give 0.
            result = Integer.parseInt(str);
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    public static float parseFloat(String str){
        if (str == null || "".equals(str.replace(" ", ""))){
            return 0.00f;
        }
        float result = 0.00f;
        str = str.replace(" ", "");
        try{
            result = Float.parseFloat(str);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static long parseLong(String str){

        if (null == str || "".equals(str.replace(" ", ""))){
            return 0L;
        }

        str = str.replace(" ", "");
        long num = 0L;
        try{
            num = Long.parseLong(str);
        }catch (Exception e){
            e.printStackTrace();
        }
        return  num;
    }

    public static String getZoneNumber(int count) {
        // Only values under 10 get a leading zero: 7 gives "07" and 12 gives "12".
        if (count < 10) {
            return "0" + count;
        } else {
            return "" + count;
        }
    }

    public static String format2PointSubZero(double num) {
        String old = Double.toString(num);
        if (TextUtils.isEmpty(old)) {
            return "0";
        }
        String s = BigDecimalUtil.formatComma2BigDecimal(old).toString();
        // Example: 3.0 prints as "3.0", is cut to 3.00, and the two regexes turn it into "3." and
        // then "3". 1.0E7 ends as "10000000".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
    public static String format2PointSubZero(String old) {
        if (TextUtils.isEmpty(old)) {
            return "0";
        }
        String s = BigDecimalUtil.formatComma2BigDecimal(old).toString();
        // Commas are dropped on the way, so "1,234.50" gives "1234.5". Text that does not parse
        // gives "0", and the dot check keeps that "0" from being stripped to an empty string.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 千分格式化
     */
    public static String formatWithThousandsSeparator(Object value) {
        try {
            double number;
            if (value instanceof Double) {
                number = (double) value;
            } else if (value instanceof Float) {
                number = ((Float) value).doubleValue();
            } else if (value instanceof Integer) {
                number = ((Integer) value).doubleValue();
            } else if (value instanceof String) {
                try {
                    number = Double.parseDouble((String) value);
                } catch (NumberFormatException e) {
                    return "";
                }
            } else {
                return "";
            }

            // Groups thousands and keeps up to two optional decimals, rounded half-even:
            // 1234567.891 gives "1,234,567.89" and 1000.0 gives "1,000". Long, null and any other
            // type already returned an empty string above.
            DecimalFormat df = new DecimalFormat("#,###.##");
            return df.format(number);
        }catch (Exception exception){
            return "";
        }
    }


}
