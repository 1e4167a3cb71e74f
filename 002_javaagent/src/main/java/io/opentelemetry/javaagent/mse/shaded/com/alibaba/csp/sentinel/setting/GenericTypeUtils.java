/*
 * Parses a textual type such as java.util.HashMap<java.lang.String,java.lang.Integer> into a
 * reflective Type, loading each named class. genericReturnType scans the text character by
 * character and collects names in a buffer. classBuild turns each finished name into a pair of
 * class and declared type variables on mainStack, while sysStack holds '<' and ',' markers. On
 * '>', generateCompoundType and getAllTypes pop the arguments back to the matching '<' and replace
 * the raw class with a ParameterizedTypeImpl whose variable list is empty, which marks it
 * complete. finalCheckProcess handles a bare class name and rejects leftovers.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.setting;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.Tuple2;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GenericTypeUtils {

    public static final String CLASS_NOT_NULL = "The class should not be null";
    public static final String PAIR_NOT_MATCH = "The pair do not match";
    public static final String ILLEGAL_COMMA_EXIST = "The parameters type should be contained in < >";
    public static final String CANNOT_MULTI_EXTEND = "The class should not multi extend";
    public static final String NOT_SUPPORT_WILD_CHAR = "do not support <?>";
    public static final String FULLY_SUCCESS = "success";

    /**
     * The only interfaces classBuild accepts; interfaces also carry the abstract modifier, so both
     * of its tests consult this list.
     */
    private static List<Class> excludeList = new ArrayList<Class>() {
        {
            add(List.class);
            add(Map.class);
            add(Set.class);
        }
    };

    /**
     * Trace for java.util.HashMap<java.lang.String,java.lang.Integer>: '<' loads HashMap with
     * variables [K, V]; ',' pushes String and a ',' marker; '>' pushes Integer, pops Integer and
     * String, reverses them to [String, Integer], matches the count against [K, V], and pushes
     * HashMap<String,Integer>. The end check finds the buffer and sysStack empty, so that type is
     * returned.
     */
    public static Type genericReturnType(String s, ClassLoader appContextClassLoader) throws ClassNotFoundException {

        LinkedList<Tuple2<Type, List<Type>>> mainStack = new LinkedList<>();
        LinkedList<Character> sysStack = new LinkedList<>();

        char[] temp = s.toCharArray();
        boolean pairMatch = true;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < temp.length; i++) {
            if (temp[i] == '<') {
                sysStack.push(temp[i]);
                // A '<' with no class name before it, as in "<java.lang.String>", is refused.
                if(sb.toString().trim().isEmpty()){
                    throw new IllegalArgumentException(CLASS_NOT_NULL);
                }
                classBuild(sb, mainStack, appContextClassLoader);
                // A '<' after a class with no type variables, e.g. java.lang.String<...>, leaves
                // nothing to fill and is refused.
                if (mainStack.peek() != null && mainStack.peek().r2.isEmpty()) {
                    String errorMsg = "The class: [" + mainStack.peek().r1.toString() + "] should not contain parameters";
                    throw new IllegalArgumentException(errorMsg);
                }
            } else if (temp[i] == '>') {
                if (sysStack.peek() == null) {
                    throw new IllegalArgumentException(PAIR_NOT_MATCH);
                }
                // The top marker shows whether the group holds one argument ('<') or several
                // (',').
                pairMatch = generateCompoundType(sysStack.peek(), sb, mainStack, sysStack, appContextClassLoader);
            } else if (temp[i] == ',') {
                // A comma outside any angle brackets, e.g. "java.lang.String,java.lang.Integer",
                // is refused.
                if (sysStack.peek() == null) {
                    throw new IllegalArgumentException(ILLEGAL_COMMA_EXIST);
                }
                classBuild(sb, mainStack, appContextClassLoader);
                sysStack.push(temp[i]);
            } else {
                sb.append(temp[i]);
            }
        }

        if (pairMatch) {
            pairMatch = finalCheckProcess(sb, mainStack, sysStack, appContextClassLoader);
        }

        if (pairMatch) {
            // Returns the type on top of mainStack, the last one completed.
            return mainStack.pop().r1;
        } else {
            throw new IllegalArgumentException(PAIR_NOT_MATCH);
        }
    }

    public static boolean finalCheckProcess(StringBuilder sb, LinkedList<Tuple2<Type, List<Type>>> mainStack, LinkedList<Character> sysStack,
                                            ClassLoader appContextClassLoader)
            throws ClassNotFoundException {

        // Leftover text is accepted only when nothing has been built yet, i.e. the whole input was
        // a single plain class name such as java.lang.String.
        if (!sb.toString().trim().isEmpty()) {
            if (!mainStack.isEmpty()) {
                /* trailing class name after an already built type */
                return false;
            } else {
                classBuild(sb, mainStack, appContextClassLoader);
                Tuple2<Type, List<Type>> tuple = mainStack.peek();
                // A bare generic class such as java.util.ArrayList still has unfilled variables,
                // so raw types are refused.
                if (!tuple.r2.isEmpty()) {
                    String errorMsg = "The class: [" + tuple.r1.toString() + "] should contains genericType: "
                            + tuple.r2.toString() + " , but actual size is : 0";
                    throw new IllegalArgumentException(errorMsg);
                }
            }
        } else if (sb.toString().trim().isEmpty() && mainStack.isEmpty()) {
            throw new IllegalArgumentException(CLASS_NOT_NULL);
        }

        if (!sysStack.isEmpty()) {
            /* unclosed '<' or dangling ',' left */
            return false;
        }

        return true;
    }

    public static boolean generateCompoundType(char left, StringBuilder sb, LinkedList<Tuple2<Type, List<Type>>> mainStack,
                                               LinkedList<Character> sysStack, ClassLoader appContextClassLoader)
            throws ClassNotFoundException {

        // With ',' on top, the last argument is built and getAllTypes collects several arguments,
        // popping markers down to the '<'. With '<' on top, that marker is popped here and one
        // argument is collected.
        if (left == ',') {
            classBuild(sb, mainStack, appContextClassLoader);
            getAllTypes(true, mainStack, sysStack);
        } else if (sysStack.pop() == '<') {
            classBuild(sb, mainStack, appContextClassLoader);
            getAllTypes(false, mainStack, sysStack);
        } else {
            return false;
        }
        return true;
    }

    public static void getAllTypes(Boolean multi, LinkedList<Tuple2<Type, List<Type>>> mainStack, LinkedList<Character> sysStack) {
        List<Type> mainList = new ArrayList<>();

        getType(mainList, mainStack);
        if (multi) {
            // Each ',' popped means one more argument below it; the loop ends after consuming the
            // matching '<'.
            while (sysStack.pop() != '<') {
                getType(mainList, mainStack);
            }
            // Arguments come off the stack last-first, so reversing restores their written order.
            Collections.reverse(mainList);
        }

        Tuple2<Type, List<Type>> tuple = mainStack.pop();
        // The argument count must equal the raw class's variable count;
        // java.util.HashMap<java.lang.String> gives 1 against [K, V] and throws.
        if (tuple.r2.size() != mainList.size()) {
            String errorMsg = "The class: [" + tuple.r1.toString() + "] should contains genericType: " + tuple.r2.toString()
                    + " , but actual size is :" + mainList.size();
            throw new IllegalArgumentException(errorMsg);
        } else {
            // The empty variable list marks the new type complete, so it passes getType when used
            // as an argument; no owner type is given.
            mainStack.push(new Tuple2<>(new ParameterizedTypeImpl(mainList.toArray(new Type[mainList.size()]),
                    null, tuple.r1), new ArrayList<>()));
        }
    }

    public static void getType(List<Type> mainList, LinkedList<Tuple2<Type, List<Type>>> mainStack) {
        Tuple2<Type, List<Type>> tuple = mainStack.pop();
        // An argument with unfilled variables, such as java.util.ArrayList inside
        // java.util.List<...>, is refused.
        if (!tuple.r2.isEmpty()) {
            String errorMsg = "The class: [" + tuple.r1.toString() + "] should contains genericType: " + tuple.r2.toString()
                    + " , but actual size is :" + mainList.size();
            throw new IllegalArgumentException(errorMsg);
        } else {
            mainList.add(tuple.r1);
        }
    }

    public static void classBuild(StringBuilder sb, LinkedList<Tuple2<Type, List<Type>>> mainStack, ClassLoader appContextClassLoader) throws ClassNotFoundException {
        String s = sb.toString();
        // A bound clause such as "A extends B" resolves to A here; a plain name yields null and is
        // loaded below.
        Class clazz = extendCheck(s, appContextClassLoader);
        // Blank buffers, such as the gap between '>' and ',' in
        // java.util.Map<java.util.List<java.lang.String>,java.lang.Integer>, build nothing and
        // leave mainStack unchanged.
        if(!s.trim().isEmpty()){
            if (clazz == null) {
                String string = s.trim();
                if (string.equals("?")) {
                    throw new IllegalArgumentException(NOT_SUPPORT_WILD_CHAR);
                }

                if (appContextClassLoader != null) {
                    // With a loader, the class is loaded and initialized through it; otherwise
                    // Class.forName uses the caller's own loader.
                    clazz = Class.forName(string, true, appContextClassLoader);
                } else {
                    clazz = Class.forName(string);
                }
            }

            if (clazz.isInterface() && !excludeList.contains(clazz)) {
                String errorMsg = "The class: [" + clazz.getName() + "] should not be interface ";
                throw new IllegalArgumentException(errorMsg);
            }

            if (Modifier.isAbstract(clazz.getModifiers()) && !excludeList.contains(clazz)) {
                String errorMsg = "The class: [" + clazz.getName() + "] should not be Abstract ";
                throw new IllegalArgumentException(errorMsg);
            }

            mainStack.push(genericTypeCheck(clazz));
            // The buffer is cleared only after a successful build, so the next name starts fresh.
            sb.delete(0, sb.length());
        }

    }

    /**
     * Picks the first keyword that matches in the checked order, splits on it and loads both
     * sides. For extends or implements, the right class must be assignable from the left; for
     * super, the left must be assignable from the right. The left class is returned either way,
     * e.g. "java.util.ArrayList extends java.util.AbstractList" gives ArrayList. Text with no
     * keyword returns null.
     */
    public static Class extendCheck(String s, ClassLoader appContextClassLoader) throws ClassNotFoundException {

        boolean extend = true;
        if (s.contains("extends ")) {
            s = s.replace("extends ", "|");
        } else if (s.contains(" extends")) {
            s = s.replace("extends ", "|");
        } else if (s.contains(" implements")) {
            s = s.replace(" implements", "|");
        } else if (s.contains("implements ")) {
            s = s.replace("implements ", "|");
        } else if (s.contains("super ")) {
            s = s.replace("super ", "|");
            extend = false;
        } else if (s.contains(" super")) {
            s = s.replace(" super", "|");
            extend = false;
        } else {
            return null;
        }

        String[] strings = s.split("\\|");
        // Repeating the keyword, as in "A extends B extends C", splits into three parts and is
        // refused.
        if (strings.length > 2) {
            throw new IllegalArgumentException(CANNOT_MULTI_EXTEND);
        }

        Class childClass;
        Class parentClass;
        if (appContextClassLoader != null) {
            childClass = Class.forName(strings[0].trim(), true, appContextClassLoader);
            parentClass = Class.forName(strings[1].trim(), true, appContextClassLoader);
        } else {
            childClass = Class.forName(strings[0].trim());
            parentClass = Class.forName(strings[1].trim());
        }
        if (extend) {
            if (!parentClass.isAssignableFrom(childClass)) {
                String errorMsg = "The class [" + childClass.getName() + "] doesn't extend [" + parentClass.getName() + "]";
                throw new IllegalArgumentException(errorMsg);
            } else {
                return childClass;
            }
        } else {
            if (!childClass.isAssignableFrom(parentClass)) {
                String errorMsg = "The class: [" + childClass.getName() + "] doesn't super [" + parentClass.getName() + "]";
                throw new IllegalArgumentException(errorMsg);
            } else {
                return childClass;
            }
        }
    }

    /**
     * An empty variable list marks a type needing no arguments, such as java.lang.String, while
     * java.util.HashMap yields [K, V].
     */
    public static Tuple2<Type, List<Type>> genericTypeCheck(Class clazz) {

        List<Type> typesList = new ArrayList<>();

        if (clazz.getTypeParameters().length > 0) {
            for (TypeVariable typeVariable : clazz.getTypeParameters()) {
                if (typeVariable instanceof TypeVariable) {
                    typesList.add((TypeVariable) typeVariable);
                }
            }
        }
        return new Tuple2<>(clazz, typesList);
    }

    /**
     * True only for the pair '<' and '>'.
     */
    public static boolean check(char left, char right) {
        if (left == '<') {
            if (right == '>') {
                return true;
            }

        }
        return false;
    }

}
