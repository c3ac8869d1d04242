/*
 * A named subclass that keeps the type List<? extends FaceCodeInfo> in its superclass declaration.
 * That declaration survives erasure and can be read by reflection.
 */
package app.home.ui2;

import com.master.pro.mvvm.response.FaceCodeInfo;

import java.util.List;

import generic.reflect.TypeReference;

public final class FaceCodeListType extends TypeReference<List<? extends FaceCodeInfo>> {}
