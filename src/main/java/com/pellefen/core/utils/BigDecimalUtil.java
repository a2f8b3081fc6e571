/*
 * Number helpers built on BigDecimal. One group strips commas from a value and cuts it to one or
 * two decimals, and the display formatters build on that to produce thousands-grouped text,
 * putting back a leading zero before a bare decimal point. The double and float arithmetic first
 * turns each operand into its printed decimal string, so results follow the digits as shown rather
 * than the binary values. The remaining methods test strings for number syntax and convert or
 * compare doubles through their exact BigDecimal values.
 */
package com.pellefen.core.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字工具类
 * 1.格式化使用
 */
public class BigDecimalUtil {

    // 默认除法运算精度 默认的有效数字。
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 格式化获取BigDecimal
     * 功能：去掉逗号”,”并保留两位小数(多余位数直接舍去),输入无法解析时返回0
     * @param ovalue
     * @return BigDecimal
     */
    public static BigDecimal formatComma2BigDecimal(Object ovalue) {

            // String.valueOf turns a null argument into the text "null", which fails to parse
            // below, so the result is 0. Example: "1,234.567" loses its comma and is cut to
            // 1234.56, and -1.239 becomes -1.23 because ROUND_DOWN moves toward zero.
            String value = String.valueOf(ovalue);
            if (value == null)
                return new BigDecimal("0.00");
            value = value.replaceAll(",", "");

        BigDecimal bigDecimal =new BigDecimal(0);
        try {
            bigDecimal = new BigDecimal(value).setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception exception) {
            exception.printStackTrace();
            // This fallback has scale 0, so it prints as 0 rather than 0.00.
            return new BigDecimal(0);
        }
        return bigDecimal;
    }

    /**
     * 格式化获取BigDecimal
     * 功能：去掉逗号”,”并保留一位小数(多余位数直接舍去),输入无法解析时返回0
     * @param ovalue
     * @return BigDecimal
     */
    public static BigDecimal formatComma1BigDecimal(Object ovalue) {

        String value = String.valueOf(ovalue);
        if (value == null)
            return new BigDecimal("0.0");
        // Example: "12,345.67" becomes 12345.6, and null input reaches the same "null" parse
        // failure and returns 0.
        value = value.replaceAll(",", "");
        BigDecimal bigDecimal = new BigDecimal(0);
        try {
            bigDecimal = new BigDecimal(value).setScale(1, BigDecimal.ROUND_DOWN);
        } catch (Exception exception) {
            exception.printStackTrace();
            return new BigDecimal(0);
        }
        return bigDecimal;
    }

    /**
     * 功能：格式化成3位逗号，并且保留2位小数
     * 备注：如果输入不是数字；则返回默认值0.00
     * @param ovalue
     * @return
     */
    public static String formatCommaAnd2Point(Object ovalue) {
        BigDecimal bigDecimal = formatComma2BigDecimal(ovalue);
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        String formatvalueX = null;
        // With #,###.00 a zero formats as ".00" because the integer digits are optional. Values
        // between -1 and 1 are repaired by the prefix checks below: 0.5 gives ".50" and then
        // "0.50", and -0.5 gives "-.50" and then "-0.50".
        if (decimalFormat.format(bigDecimal).equals(".00")) {
            //结果为0时
            formatvalueX = "0.00";
        } else {
            formatvalueX = decimalFormat.format(bigDecimal);

        }

        if (formatvalueX.startsWith(".")) {
            formatvalueX = "0" + formatvalueX;
        } else if (formatvalueX.startsWith("-.")) {
            formatvalueX = "-0" + formatvalueX.substring(1);
        }

        return formatvalueX;

    }

    /**
     * 格式化成3位逗号,并保留至少两位小数
     *
     * @param ovalue
     * @return
     */
    public static String formatSacele2(Object ovalue) {
        BigDecimal bigDecimal = formatComma2BigDecimal(ovalue);
        bigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        // The pattern allows two or three decimals, but the value arriving here already has two,
        // so 1234.5 gives "1,234.50". Zero comes out as ".00" and becomes "0.00" through the
        // prefix step.
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00#");
        String formatvalueX = null;
        if (decimalFormat.format(bigDecimal).equals("0.00#")) {
            formatvalueX = "0.00#";
        } else {
            formatvalueX = decimalFormat.format(bigDecimal);
        }

        if (formatvalueX.startsWith(".")) {
            formatvalueX = "0" + formatvalueX;
        } else if (formatvalueX.startsWith("-.")) {
            formatvalueX = "-0" + formatvalueX.substring(1);
        }

        return formatvalueX;
    }

    /**
     * 功能：格式化成3位逗号
     *
     * @param ovalue
     * @return
     */
    public static String formatComma(Object ovalue) {
        // Here the value is parsed as is: text with commas or other non-numeric text throws
        // NumberFormatException, and null throws NullPointerException. Extra decimals are rounded
        // half-even by DecimalFormat, so 2.345 gives "2.34" and 2.355 gives "2.36".
        BigDecimal bigDecimal = new BigDecimal(ovalue.toString());
        bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
        String formatvalueX = decimalFormat.format(bigDecimal);
        if (formatvalueX.startsWith(".")) {
            formatvalueX = "0" + formatvalueX;
        } else if (formatvalueX.startsWith("-.")) {
            formatvalueX = "-0" + formatvalueX.substring(1);
        }

        return formatvalueX;
    }

    /**
     * 判断一个字符串是否为double.
     *
     * @param str
     * @return
     */
    public static boolean isDouble(String str) {
        try {
            Double.parseDouble(str);
            // Parsing alone is not enough, because a dot is also required: "1.5" and "1." pass,
            // while "15" and "1e5" do not. A null string makes parseDouble throw a
            // NullPointerException, which is not caught here.
            if (str.contains(".")) {
                return true;
            } else {
                return false;
            }

        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 判断一个字符串是否为int
     *
     * @param str
     * @return
     */
    public static boolean isInteger(String str) {
        try {
            // Returns false for decimals, for null and for values outside int range such as
            // "2147483648".
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否为数字.
     *
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        // Example: "12" passes through isInteger and "1.5" through isDouble, while "1e3" and
        // "99999999999" fail both checks.
        return isInteger(str) || isDouble(str);
    }

    /**
     * double加法运算
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double add(double v1, double v2) {
        // Going through Double.toString keeps the digits as printed, so add(0.1, 0.2) is exactly
        // 0.3, where plain double addition gives 0.30000000000000004.
        BigDecimal b1 =new BigDecimal(Double.toString(v1));
        BigDecimal b2 =new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * float加法运算
     *
     * @param v1
     * @param v2
     * @return
     */
    public static float add(float v1, float v2) {
        BigDecimal b1 =new BigDecimal(Float.toString(v1));
        BigDecimal b2 =new BigDecimal(Float.toString(v2));
        return b1.add(b2).floatValue();
    }

    /**
     * double 减法运算
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 =new BigDecimal(Double.toString(v1));
        BigDecimal b2 =new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
    /**
     * float 减法运算
     *
     * @param v1
     * @param v2
     * @return
     */
    public static float sub(float v1, float v2) {
        BigDecimal b1 =new BigDecimal(Float.toString(v1));
        BigDecimal b2 =new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }
    /**
     * double 乘法运算
     *
     * @param v1
     * @param v2
     * @return
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 =new BigDecimal(Double.toString(v1));
        BigDecimal b2 =new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * double除法运算,使用默认精度
     * 当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入.
     *
     * @param v1    被除数
     * @param v2    除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) {
        // Example: div(1, 3) gives 0.3333333333, which is ten places rounded half up. A zero
        // divisor makes divide throw ArithmeticException.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * double除法运算
     * 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入.
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * double四舍五入运算
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Works on the printed digits, so round(2.345, 2) gives 2.35. Dividing by 1 at the given
        // scale is only a way to apply the rounding mode.
        BigDecimal b1 = new BigDecimal(Double.toString(v));
        BigDecimal b2 = new BigDecimal("1");
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * double 转 float
     *
     * @param v
     * @return
     */
    public static float convertsToFloat(double v) {
        BigDecimal b = new BigDecimal(v);
        return b.floatValue();
    }

    /**
     * double 转 int
     *
     * @param v
     * @return
     */
    public static int convertsToInt(double v) {
        // Uses the exact binary value and truncates toward zero, so -2.7 gives -2. NaN or an
        // infinity throws NumberFormatException.
        BigDecimal b = new BigDecimal(v);
        return b.intValue();
    }

    /**
     * double 转 long
     *
     * @param v
     * @return
     */
    public static long convertsToLong(double v) {
        BigDecimal b = new BigDecimal(v);
        return b.longValue();
    }

    //4.返回两个数中大的一个值
    public static double returnMax(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.max(b2).doubleValue();
    }

    //5.返回两个数中小的一个值
    public static double returnMin(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.min(b2).doubleValue();
    }

    //6.精确对比两个数字
    public static int compareTo(double v1, double v2) {
        // Compares the exact binary values and returns -1, 0 or 1. NaN or an infinity throws
        // NumberFormatException, and the same holds for returnMax and returnMin.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.compareTo(b2);
    }
}
