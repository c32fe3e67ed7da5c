package com.fenlelin.cyzmc;

public final class R {
    public static final class anim {
        public static final int enteralpha=0x7f040000;
        public static final int outalpha=0x7f040001;
    }
    public static final class attr {
        public static final int adId=0x7f010001;
        public static final int adSize=0x7f010000;
    }
    public static final class drawable {
        public static final int answer_bg=0x7f020000;
        public static final int answerbg=0x7f020001;
        public static final int best=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int bg_spalsh=0x7f020004;
        public static final int boy_happy=0x7f020005;
        public static final int boy_sad=0x7f020006;
        public static final int btn1_down=0x7f020007;
        public static final int btn1_nor=0x7f020008;
        public static final int btn2_down=0x7f020009;
        public static final int btn2_nor=0x7f02000a;
        public static final int btn2bg=0x7f02000b;
        public static final int btn2bg_down=0x7f02000c;
        public static final int btn2bg_nor=0x7f02000d;
        public static final int btn3_down=0x7f02000e;
        public static final int btn3_nor=0x7f02000f;
        public static final int btn4bg_down=0x7f020010;
        public static final int btn4bg_nor=0x7f020011;
        public static final int btn5bg_down=0x7f020012;
        public static final int btn5bg_nor=0x7f020013;
        public static final int btn_back_down=0x7f020014;
        public static final int btn_back_nor=0x7f020015;
        public static final int btn_caizimi_down=0x7f020016;
        public static final int btn_caizimi_nor=0x7f020017;
        public static final int btn_chengyu_down=0x7f020018;
        public static final int btn_chengyu_nor=0x7f020019;
        public static final int btn_favorite_down=0x7f02001a;
        public static final int btn_favorite_nor=0x7f02001b;
        public static final int btn_shezhi_down=0x7f02001c;
        public static final int btn_shezhi_nor=0x7f02001d;
        public static final int btn_shoucang_down=0x7f02001e;
        public static final int btn_shoucang_nor=0x7f02001f;
        public static final int btn_tuijian=0x7f020020;
        public static final int btnbg_down=0x7f020021;
        public static final int btnbg_nor=0x7f020022;
        public static final int change_button=0x7f020023;
        public static final int collect_viewbutton=0x7f020024;
        public static final int countdown=0x7f020025;
        public static final int countdownbg=0x7f020026;
        public static final int favorite_bg=0x7f020027;
        public static final int favorite_button=0x7f020028;
        public static final int go_play_button=0x7f020029;
        public static final int homebg=0x7f02002a;
        public static final int ic_launcher=0x7f02002b;
        public static final int icon=0x7f02002c;
        public static final int idiom_puzzle_viewbutton=0x7f02002d;
        public static final int idiombg=0x7f02002e;
        public static final int input=0x7f02002f;
        public static final int itembac=0x7f020030;
        public static final int no_play_button=0x7f020031;
        public static final int question_bg=0x7f020032;
        public static final int questionsbg=0x7f020033;
        public static final int replace=0x7f020034;
        public static final int setting_viewbutton=0x7f020035;
        public static final int setup_btn_down=0x7f020036;
        public static final int setup_btn_nor=0x7f020037;
        public static final int setupbg=0x7f020038;
        public static final int setupbg_click=0x7f020039;
        public static final int share=0x7f02003a;
        public static final int sharebg=0x7f02003b;
        public static final int show_ans_button=0x7f02003c;
        public static final int spinner_selected=0x7f02003d;
        public static final int submit_buttom=0x7f02003e;
        public static final int tick=0x7f02003f;
        public static final int titlebutton=0x7f020040;
        public static final int topbg=0x7f020041;
        public static final int word_puzzle_viewbutton=0x7f020042;
    }
    public static final class id {
        public static final int ansTime=0x7f090017;
        public static final int collect=0x7f09000e;
        public static final int collect_TitleBackBtn=0x7f090019;
        public static final int content=0x7f09000b;
        public static final int face=0x7f090016;
        public static final int favorite=0x7f090013;
        public static final int go_paly=0x7f090012;
        public static final int idiom_puzzle=0x7f09000d;
        public static final int idiom_puzzle_TitleBackBtn=0x7f09001a;
        public static final int idiom_puzzle_answer=0x7f090008;
        public static final int idiom_puzzle_best=0x7f090002;
        public static final int idiom_puzzle_chage=0x7f090005;
        public static final int idiom_puzzle_countdown=0x7f090004;
        public static final int idiom_puzzle_grade=0x7f090003;
        public static final int idiom_puzzle_lastone=0x7f090007;
        public static final int idiom_puzzle_question=0x7f090006;
        public static final int idom_puzzle_submit=0x7f090009;
        public static final int img_spalsh=0x7f090018;
        public static final int judge=0x7f090014;
        public static final int menu_settings=0x7f090028;
        public static final int mycontent=0x7f090027;
        public static final int mydraver=0x7f090025;
        public static final int mylayout=0x7f090026;
        public static final int mytext=0x7f090001;
        public static final int no_play=0x7f090011;
        public static final int relative=0x7f09000a;
        public static final int setting=0x7f09000f;
        public static final int setting_TitleBackBtn=0x7f09001b;
        public static final int show_ans=0x7f090010;
        public static final int showcollect=0x7f090000;
        public static final int showjudge=0x7f090015;
        public static final int word_puzzle=0x7f09000c;
        public static final int word_puzzle_TitleBackBtn=0x7f09001c;
        public static final int word_puzzle_answer=0x7f090022;
        public static final int word_puzzle_best=0x7f09001d;
        public static final int word_puzzle_change=0x7f090020;
        public static final int word_puzzle_countdown=0x7f09001f;
        public static final int word_puzzle_grade=0x7f09001e;
        public static final int word_puzzle_question=0x7f090021;
        public static final int word_puzzle_show_answer=0x7f090024;
        public static final int word_puzzle_submit=0x7f090023;
    }
    public static final class layout {
        public static final int collect=0x7f030000;
        public static final int dialog=0x7f030001;
        public static final int grid=0x7f030002;
        public static final int idiom_puzzle=0x7f030003;
        public static final int item=0x7f030004;
        public static final int main=0x7f030005;
        public static final int mydialog=0x7f030006;
        public static final int myidiompuzzletimeout=0x7f030007;
        public static final int mytoast=0x7f030008;
        public static final int setting=0x7f030009;
        public static final int spalsh_activity=0x7f03000a;
        public static final int title_collect=0x7f03000b;
        public static final int title_idiom_puzzle=0x7f03000c;
        public static final int title_main=0x7f03000d;
        public static final int title_setting=0x7f03000e;
        public static final int title_word_puzzle=0x7f03000f;
        public static final int word_puzzle=0x7f030010;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int datadb=0x7f050000;
    }
    public static final class string {
        public static final int ansTime=0x7f06000b;
        public static final int ans_default=0x7f06000a;
        public static final int app_name=0x7f060000;
        public static final int change=0x7f060011;
        public static final int collect=0x7f060003;
        public static final int countdowinitial=0x7f060009;
        public static final int go_play=0x7f06000f;
        public static final int idiom_puzzle=0x7f060004;
        public static final int initial=0x7f060008;
        public static final int menu_settings=0x7f060006;
        public static final int mian_title=0x7f060001;
        public static final int no_play=0x7f060010;
        public static final int none=0x7f060007;
        public static final int puzzle=0x7f06000c;
        public static final int right=0x7f06000d;
        public static final int setting=0x7f060002;
        public static final int share=0x7f060014;
        public static final int show_ans=0x7f060012;
        public static final int submit=0x7f060013;
        public static final int tuijian=0x7f060015;
        public static final int word_puzzle=0x7f060005;
        public static final int wrong=0x7f06000e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070003;
        public static final int CustomWindowTitleBackground=0x7f070000;
        public static final int myDialog=0x7f070002;
        public static final int test=0x7f070001;
    }
    public static final class styleable {
        public static final int[] com_baidu_mobads_AdView={
        	0x7f010000, 0x7f010001
        };
        public static final int com_baidu_mobads_AdView_adId=1;
        public static final int com_baidu_mobads_AdView_adSize=0;

    }
}
