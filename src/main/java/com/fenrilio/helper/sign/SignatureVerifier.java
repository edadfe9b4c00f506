/*
 * Decides whether an object's class carries an annotation value equal to the MD5 of a seed, a dot
 * and the app's package name. SignatureMode chooses the current annotation and seed or the legacy
 * pair. In legacy mode the public checks also pass when InitConfig's current key matches an
 * accepted InitState key: PRIMARY or SECONDARY for isSignatureValid, only PRIMARY for
 * isSignatureValidBasic. Any exception yields false, including a missing annotation, whose null
 * surfaces inside the private checks.
 */
package com.fenrilio.helper.sign;

import com.fenrilio.helper.init.InitConfig;
import com.fenrilio.helper.init.InitState;
import com.fenrilio.helper.util.UtilApp;
import com.fenrilio.helper.util.UtilMD5;

/**
 * 签名验证：检查带签名注解的对象是否与当前包名匹配。
 */
public final class SignatureVerifier {

	/**
	 * 检查签名是否一致
	 * 
	 * @param signatureTaggedObject 带签名注解的对象
	 * @return 签名一致或初始化状态允许时返回 true，否则（包括异常时）返回 false
	 */
	public static boolean isSignatureValid(final Object signatureTaggedObject) {
		try {
			// In current mode no InitState key can override a mismatch.
			if (SignatureMode.useCurrent()) {
				return checkSignature(signatureTaggedObject, signatureTaggedObject.getClass()
				        .getAnnotation(
				                PackageSignature.class), SignatureSeed.get());
			} else {
				boolean value = checkSignatureAnnotation(signatureTaggedObject, signatureTaggedObject.getClass().getAnnotation(
				        PackageSignatureLegacy.class),
				        LegacySignatureSeed.get());
				// A key match passes even when the annotation is absent.
				if (value || InitState.PRIMARY.key().equals(InitConfig.currentKey())
						|| InitState.SECONDARY.key().equals(InitConfig.currentKey())) {
					return true;
				} else {
					return false;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}
	/**
	 * 检查签名是否一致，只接受主初始化状态作为例外
	 * 
	 * @param signatureTaggedObject 带签名注解的对象
	 * @return 签名一致或初始化状态允许时返回 true，否则（包括异常时）返回 false
	 */
	public static boolean isSignatureValidBasic(final Object signatureTaggedObject) {
		try {
			if (SignatureMode.useCurrent()) {
				return checkSignature(signatureTaggedObject, signatureTaggedObject.getClass()
				        .getAnnotation(
				                PackageSignature.class), SignatureSeed.get());
			} else {
				boolean value = checkSignatureAnnotation(signatureTaggedObject, signatureTaggedObject.getClass().getAnnotation(
				        PackageSignatureLegacy.class),
				        LegacySignatureSeed.get());
				if (value
						|| InitState.PRIMARY.key().equals(InitConfig.currentKey())) {
					return true;
				} else {
					return false;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}
	
	

	// 注解值须等于 MD5(seed + "." + 包名)
	private static boolean checkSignatureAnnotation(final Object tag, final PackageSignatureLegacy annotation, final String seed) {
		try {

			// The seed and package text is encoded as UTF-8 before hashing, and the comparison is
			// case-sensitive against the annotation string.
			return annotation.value().equals(UtilMD5.MD5Encode(
					seed + "." + UtilApp.packageName(),
					"UTF-8"));
		} catch (Exception nsae) {
		}
		return false;
	}

	private static boolean checkSignature(final Object tag, final PackageSignature annotation, final String seed) {
		try {

			return annotation.value().equals(UtilMD5.MD5Encode(
					seed + "." + UtilApp.packageName(),
					"UTF-8"));
		} catch (Exception nsae) {
		}
		return false;
	}
 
}
