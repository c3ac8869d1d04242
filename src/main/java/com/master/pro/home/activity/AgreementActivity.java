/*
 * Shows a fixed, read-only Chinese user agreement inside a screen that has a back button, a page
 * title and one text area. The layout binding is built lazily, and createLayout and initEvents
 * both read it through the same binding field. initEvents fills the title, wires the back button
 * and builds the agreement body as a list of styled RichText segments.
 * CollectionUtils.buildRichText then turns that list into the single value that the content view
 * displays.
 */
package com.master.pro.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.core.AppUtils;
import kotlin.Lazy;
import app.layout.binding.ActivityAgreementBinding;

import com.google.android.material.textfield.ClickListener;
import com.monster.magic.box.R;
import com.xingkui.module_base.util.RichText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import util.CollectionUtils;

import java.util.ArrayList;

/**
 * Holds no state of its own beyond the lazily created binding; initData is left empty because all
 * content is set in initEvents.
 */
public final class AgreementActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Typed as a raw Lazy, so every read casts getValue() to ActivityAgreementBinding; the Lazy
     * contract means the layout is inflated once and the same binding instance is returned on each
     * later read.
     */
    public final Lazy binding;

    public AgreementActivity() {
        // Only the inflation work is registered here; the view tree is not created during
        // construction, but on the first getValue call.
        binding = CollectionUtils.lazy(new Function0<ActivityAgreementBinding>() {
            @Override
            public ActivityAgreementBinding invoke() {
                int i = R.layout.activity_agreement;
                // Inflated with a null parent and attachToRoot false, so the returned view is the
                // detached root of activity_agreement and is cast to ConstraintLayout below.
                View view = getLayoutInflater().inflate(i, null, false);
                int i2 = R.id.iv_back;
                // Required children are looked up in a fixed order: back icon, title, then
                // content; i2 is overwritten before each lookup so it always holds the id that was
                // last tried.
                AppCompatImageView ivBack = (AppCompatImageView) CollectionUtils.findChildViewById(i2, view);
                if (ivBack != null) {
                    i2 = R.id.tv_page_title;
                    AppCompatTextView tvPageTitle = (AppCompatTextView) CollectionUtils.findChildViewById(i2, view);
                    if (tvPageTitle != null) {
                        i2 = R.id.tv_private_content;
                        AppCompatTextView tvPrivateContent = (AppCompatTextView) CollectionUtils.findChildViewById(i2, view);
                        if (tvPrivateContent != null) {
                            return new ActivityAgreementBinding((ConstraintLayout) view, ivBack, tvPageTitle, tvPrivateContent);
                        }
                    }
                }
                // Reached only when a lookup returned null; because i2 still holds that id, the
                // message names the first missing view, e.g. a layout without tv_page_title
                // reports the resource name of R.id.tv_page_title.
                String resName = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
        });
    }
    
    @Override
    public final ConstraintLayout createLayout() {
        // Reading binding here triggers inflation if nothing has read it yet, so the root returned
        // is the same one whose children initEvents later fills.
        ConstraintLayout root = ((ActivityAgreementBinding) binding.getValue()).root;
        // Throws a NullPointerException carrying the text viewBinding.root if the root were null,
        // rather than returning null to the caller.
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
        // The title view is fetched first, and its text is a hard-coded string rather than a
        // string resource, so it does not change with the device locale.
        TextView pageTitle = ((ActivityAgreementBinding) binding.getValue()).tvPageTitle;
        // the return value of isHuawei() is not used in this screen
        AppUtils.isHuawei();
        pageTitle.setText("画质魔盒专业版用户协议");
        ((ActivityAgreementBinding) binding.getValue()).ivBack.setOnClickListener(new ClickListener(8, this));
        // All agreement sections go into this one view; the list below is its complete content.
        TextView textView = ((ActivityAgreementBinding) binding.getValue()).tvPrivateContent;
        // Order in this list is the order in which segments are handed to buildRichText, so
        // inserting a section means placing it between the matching heading and body entries.
        ArrayList<RichText> richTexts = new ArrayList<RichText>();
        AppUtils.isHuawei();
        // Each RichText takes a size, text, hex colour and a flag: the document title uses size 16
        // with the flag true, section headings use 14 with true, and body paragraphs use 14 with
        // false.
        richTexts.add(new RichText(16, "        画质魔盒专业版 用户协议\n\n", "#242323", true));
        richTexts.add(new RichText(14,  "          生效日期: ", "#242323", false));
        // The effective-date value is the only segment with colour #DC143C instead of #242323, so
        // it stands apart from the surrounding label.
        richTexts.add(new RichText(14,  "2023年03月13日\n", "#DC143C", true));
        // Spacing between sections comes from newlines embedded in the heading and body strings
        // themselves, not from separate segments, so editing a string's leading or trailing
        // newlines changes the gaps on screen.
        richTexts.add(new RichText(14,  "\n定义和说明\n\n", "#242323", true));
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        richTexts.add(new RichText(14,
                "《画质魔盒专业版服务协议》（以下简称“本协议”）是用户（以下简称“用户”或您）与画质魔盒专业版之间的协议，画质魔盒专业版将按照本协议约定之内容为您提供服务。请您务必审慎阅读、充分理解各条款内容，若您不同意本协议中所述任何条款或其后对协议条款的修改，请您不要使用画质魔盒专业版及相关服务。您的使用行为将视作对本协议全部条款的完全接受。\n\n" +
                        "   画质魔盒专业版平台：画质魔盒专业版网站客户端；\n" +
                        "   画质魔盒专业版直接拥有或运营的服务器、网络存储空间；\n" +
                        "   画质魔盒专业版提供给您的各类增值服务；\n" +
                        "   画质魔盒专业版提供给您的其他技术和/或服务。\n\n",
                "#242323", false));
        richTexts.add(new RichText(14,  "知识产权\n\n", "#242323", true));
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        richTexts.add(new RichText(14,
                "1.画质魔盒专业版及相关服务上的内容，包括但不限于著作、图片、档案、资讯、资料、网站架构、网站画面的安排、网页设计，均由画质魔盒专业版或关联公司依法拥有知识产权，包括但不限于商标权，专利权、著作权、商业秘密等。\n" +
                        "2.非经画质魔盒专业版或关联公司书面同意，请勿擅自适用、修改、反向编译、复制、公开传播、改变、散布、发行或公开发表画质魔盒专业版及服务中的相关内容。\n" +
                        "3.除非您与画质魔盒专业版另有书面协议，否则，本服务条款中的任何规定均未授予您使用画质魔盒专业版的任何商品名、商标、服务标记、徽标、域名及其他显著品牌特征的权利。\n\n4.尊重知识产权是您应尽的义务，如有违反，您需要承担损害赔偿责任。\n",
                "#242323", false));
        richTexts.add(new RichText(14,  "\n\n隐私保护\n\n", "#242323", true));
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        richTexts.add(new RichText(14,
                "画质魔盒专业版充分尊重用户个人信息的保护，画质魔盒专业版的隐私政策介绍了您在使用画质魔盒专业版及相关服务时，画质魔盒专业版如何处理您的个人信息。您使用画质魔盒专业版及相关服务，即表示您同意画质魔盒专业版可以按照隐私政策进行处理相应信息。\n",
                "#242323", false));
        richTexts.add(new RichText(14,  "\n\n用户行为规范\n\n\n", "#242323", true));
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        richTexts.add(new RichText(14,
                "在使用画质魔盒专业版及相关服务过程中，应遵守以下法律法规：\n" +
                        "1.《中华人民共和国保守国家秘密法》\n" +
                        "2.《中华人民共和国著作权法》\n" +
                        "3.《中华人民共和国计算机信息系统安全保护条例》\n" +
                        "4.《计算机软件保护条例》\n" +
                        "5.《互联网电子公告服务管理规定》\n" +
                        "6.《信息网络传播权保护条例》\n" +
                        "7.《中华人民共和国网络安全法》\n" +
                        "其他有关计算机及互联网规定的法律、法规。\n" +
                        "在任何情况下，画质魔盒专业版一旦合理地认为用户地行为可能违反上述法律、法规，可以在任何时候，不经事先通知终止向该用户提供服务。\n" +
                        "禁止用户从事以下行为：\n" +
                        "冒充任何人或机构，或以虚伪不实的方式谎称或使人误认为与任何人或任何机构有关；\n" +
                        "干扰或破坏画质魔盒专业版及相关服务或与画质魔盒专业版及服务相连的服务器和网络，或不遵守本协议之规定；\n" +
                        "故意或非故意违反任何相关的中国法律、法规、规章、条例等其他具有法律效力的规范；\n" +
                        "未经画质魔盒专业版事先明确书面许可，以任何方式（包括但不限于机器人软件、蜘蛛软件、爬虫软件等任何自动程序、脚本、软件）和任何理由自行或委托他人、协助他人获取平台的服务、内容、数据；\n",
                "#242323", false));
        richTexts.add(new RichText(14,  "\n\n免责声明\n\n", "#242323", true));
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        richTexts.add(new RichText(14,
                "因下列原因导致我们无法正常提供服务，我们免于承担责任：\n" +
                        "1、我们的系统停机维护或升级；\n" +
                        "2、因台风、地震、洪水、雷电或恐怖袭击等不可抗力原因；\n" +
                        "3、您的设备软硬件和通信线路、供电线路出现故障的；\n" +
                        "4、因您操作不当或通过非经我们授权或认可的方式使用我们服务的；\n" +
                        "5、因病毒、木马、恶意程序攻击、网络拥堵、系统不稳定、系统或设备故障、通讯故障、电力故障、银行原因、第三方服务瑕疵或政府行为等原因。\n" +
                        "尽管有前款约定，我们将采取合理行动积极促使服务恢复正常。\n" +
                        "在任何情况下，画质魔盒专业版均不对任何间接性、后果性、惩罚性、偶然性、特殊性或刑罚性的损害，包括因您使用画质魔盒专业版及相关服务而遭受的利润损失，承担责任。画质魔盒专业版对您承担的全部责任，无论因何原因或何种行为方式，始终不超过您在因使用画质魔盒专业版软件及相关服务而支付给画质魔盒专业版的费用(如有)。\n",
                "#242323", false));
        richTexts.add(new RichText(14,  "\n\n法律的适用和管辖\n\n", "#242323", true));
        richTexts.add(new RichText(14,
                "本协议之效力、解释、变更、执行与争议解决均适用中华人民共和国法律。您因使用我方服务所产生及与我方平台服务有关的争议，由我方与您协商解决。协商不成时，任何一方均可向被告所在地人民法院提起诉讼。\n", "#242323", false));
        richTexts.add(new RichText(14,  "\n\n服务的变更、中断和终止\n\n", "#242323", true));
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        AppUtils.isHuawei();
        richTexts.add(new RichText(14,
                "1.您理解并同意，画质魔盒专业版基于经营策略的调整，可能会对服务内容进行变更，也可能会中断、中止或终止服务。\n" +
                        "2.您理解并同意，如画质魔盒专业版发生合并、分立、收购、资产转让时，画质魔盒专业版可向第三方转让本服务下相关资产；画质魔盒专业版亦可在单方通知您后，将本协议下部分或全部服务及相应的权利义务转交由第三方运营或履行。\n" +
                        "3.您理解并同意，如您违反相关法律法规的规定、违反本协议及其他画质魔盒专业版相关约定，画质魔盒专业版有权不经通知而单方中断或终止向您提供服务。\n" +
                        "4.画质魔盒专业版终止向您提供服务后，有权根据适用法律的要求删除您的个人信息，或使其匿名化处理，亦有权依照法律法规的期限和方式继续保存您留存于我方平台的其他内容和信息。\n" +
                        "5.您理解并同意，画质魔盒专业版运营方需要定期或不定期地对提供的服务或相关的设备进行维护或检修，如因此类情况而造成服务在合理时间内的中断，画质魔盒专业版运营方无需为此承担任何责任，但画质魔盒专业版运营方应尽可能事先进行通告。\n",
                "#242323", false));
        richTexts.add(new RichText(14,  "\n\n条款变更与通知\n\n", "#242323", true));
        AppUtils.isHuawei();
        richTexts.add(new RichText(14,
                "画质魔盒专业版有权在必要的时候修改本协议条款，请您定期查询有关内容。用户如继续使用本协议涉及的服务，则视为对修改内容的同意；用户在不同意修改内容的情况下，应当终止本协议并停止使用相关服务。\n",
                "#242323", false));
        richTexts.add(new RichText(14,  "\n\n联系我们\n\n", "#242323", true));
        richTexts.add(new RichText(14,
                "如果您对本服务协议有任何疑问，可以通过以下方式与我们联系。\n" +
                        "邮箱：support@mail.example\n" +
                        "地址：示例省示例市示例区示例路1号\n\n\n",
                "#242323", false));
        // The whole list is converted in one call and set once, so any segment added after this
        // line would not appear.
        textView.setText(CollectionUtils.buildRichText(richTexts));
    }
}
