-- The card deck that TarotRoomDatabase opens with createFromAsset (database/tarot_waite.db).
-- scripts/android-resources.sh builds the .db from this file. The tables are exactly those that
-- TarotRoomDatabase_Impl creates; room_master_table holds its identity hash, user_version its version.
PRAGMA user_version = 1;
CREATE TABLE `cards_ru` (`name` TEXT NOT NULL, `main` TEXT NOT NULL, `work` TEXT NOT NULL, `consciousness` TEXT NOT NULL, `personal_relationships` TEXT NOT NULL, `image_file_name` TEXT NOT NULL, `short_meaning` TEXT, `yes_no_questions` TEXT, PRIMARY KEY(`image_file_name`));
CREATE TABLE `cards_en` (`name` TEXT NOT NULL, `main` TEXT NOT NULL, `work` TEXT NOT NULL, `consciousness` TEXT NOT NULL, `personal_relationships` TEXT NOT NULL, `image_file_name` TEXT NOT NULL, `short_meaning` TEXT, `yes_no_questions` TEXT, PRIMARY KEY(`image_file_name`));
CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT INTO room_master_table (id,identity_hash) VALUES(42, '0a7c4e661c8c8e7f555da883140f1103');
INSERT INTO `cards_en` (name, main, work, consciousness, personal_relationships, image_file_name, short_meaning, yes_no_questions) VALUES
('The Fool', 'A new beginning full of trust and freedom.', 'A fresh start or an unexpected new job.', 'An open mind ready to learn.', 'A light, spontaneous romance.', 'major_00_fool', 'New beginnings.', 'Yes, if you dare to start.'),
('The Magician', 'Will and skill turn ideas into reality.', 'You have every tool needed to succeed.', 'Focused attention and strong intent.', 'Confident first steps in a relationship.', 'major_01_magician', 'Willpower and skill.', 'Yes.'),
('The High Priestess', 'Hidden knowledge and quiet intuition.', 'Watch and wait before you act.', 'Trust your inner voice.', 'A secret or unspoken feelings.', 'major_02_high_priestess', 'Intuition.', 'The answer is not clear yet.'),
('The Empress', 'Abundance, growth and care.', 'A fruitful project brings rewards.', 'Creativity flows freely.', 'Warmth, comfort and affection.', 'major_03_empress', 'Abundance.', 'Yes.'),
('The Emperor', 'Order, structure and authority.', 'A firm plan and a strong leader.', 'Discipline and clear thinking.', 'A stable but controlling partner.', 'major_04_emperor', 'Authority.', 'Yes, with effort.'),
('The Hierophant', 'Tradition, teaching and shared values.', 'Follow the rules of the organisation.', 'Seek advice from a mentor.', 'A serious, traditional union.', 'major_05_hierophant', 'Tradition.', 'Yes.'),
('The Lovers', 'Love, harmony and an important choice.', 'A partnership or a choice between offers.', 'Align your choices with your values.', 'Deep mutual attraction.', 'major_06_lovers', 'Love and choice.', 'Yes.'),
('The Chariot', 'Victory through determination.', 'Drive forward and you will win.', 'Control opposing impulses.', 'Moving forward together with purpose.', 'major_07_chariot', 'Victory.', 'Yes.'),
('Strength', 'Inner strength, patience and courage.', 'Gentle persistence solves the task.', 'Calm confidence tames fear.', 'Tenderness overcomes conflict.', 'major_08_strength', 'Courage.', 'Yes.'),
('The Hermit', 'Solitude, reflection and inner search.', 'Work alone and think deeply.', 'Look inward for answers.', 'A time of distance or solitude.', 'major_09_hermit', 'Reflection.', 'Not now.'),
('Wheel of Fortune', 'Cycles, change and luck.', 'A lucky turn in your career.', 'Accept that everything changes.', 'Fate brings people together.', 'major_10_wheel_of_fortune', 'Change of fortune.', 'Yes.'),
('Justice', 'Fairness, truth and balance.', 'Honest work is fairly rewarded.', 'Weigh the facts calmly.', 'A fair and equal relationship.', 'major_11_justice', 'Justice.', 'Yes, if you are honest.'),
('The Hanged Man', 'Pause, surrender and a new view.', 'Projects are on hold for now.', 'See the situation from another side.', 'Waiting and sacrifice in love.', 'major_12_hanged_man', 'Pause.', 'Not yet.'),
('Death', 'An ending that makes room for renewal.', 'One stage of work is over.', 'Let go of old beliefs.', 'A relationship changes completely.', 'major_13_death', 'Transformation.', 'No.'),
('Temperance', 'Balance, moderation and patience.', 'Steady cooperation brings results.', 'Find the middle way.', 'Harmony and mutual care.', 'major_14_temperance', 'Balance.', 'Yes.'),
('The Devil', 'Temptation, attachment and limits.', 'Beware of a trap or an unfair deal.', 'Notice what controls you.', 'Passion mixed with dependence.', 'major_15_devil', 'Temptation.', 'No.'),
('The Tower', 'Sudden upheaval and revelation.', 'An unexpected shake-up at work.', 'Old illusions break down.', 'A sharp crisis in the relationship.', 'major_16_tower', 'Upheaval.', 'No.'),
('The Star', 'Hope, inspiration and healing.', 'A promising prospect appears.', 'Faith in the future returns.', 'Sincere and gentle love.', 'major_17_star', 'Hope.', 'Yes.'),
('The Moon', 'Illusion, fear and uncertainty.', 'Unclear conditions; check the details.', 'Do not trust every impression.', 'Doubts and hidden motives.', 'major_18_moon', 'Illusion.', 'Unclear.'),
('The Sun', 'Joy, success and vitality.', 'Success and recognition at work.', 'Clarity and optimism.', 'A happy and open relationship.', 'major_19_sun', 'Success.', 'Yes.'),
('Judgement', 'Awakening, renewal and a call.', 'A second chance at work.', 'Hear your inner calling.', 'Reconciliation and renewal.', 'major_20_judgement', 'Renewal.', 'Yes.'),
('The World', 'Completion, wholeness and achievement.', 'A goal is fully reached.', 'Feeling whole and fulfilled.', 'A complete and harmonious union.', 'major_21_world', 'Completion.', 'Yes.');
INSERT INTO `cards_ru` (name, main, work, consciousness, personal_relationships, image_file_name, short_meaning, yes_no_questions) VALUES
('Шут', 'Новое начало, полное доверия и свободы.', 'Свежий старт или неожиданная новая работа.', 'Открытый ум, готовый учиться.', 'Лёгкий, спонтанный роман.', 'major_00_fool', 'Новое начало.', 'Да, если решитесь начать.'),
('Маг', 'Воля и умение воплощают идеи в жизнь.', 'У вас есть всё, чтобы добиться успеха.', 'Сосредоточенное внимание и ясное намерение.', 'Уверенные первые шаги в отношениях.', 'major_01_magician', 'Воля и мастерство.', 'Да.'),
('Верховная Жрица', 'Скрытое знание и тихая интуиция.', 'Наблюдайте и ждите, прежде чем действовать.', 'Доверьтесь внутреннему голосу.', 'Тайна или невысказанные чувства.', 'major_02_high_priestess', 'Интуиция.', 'Ответ пока не ясен.'),
('Императрица', 'Изобилие, рост и забота.', 'Плодотворный проект приносит награду.', 'Творчество течёт свободно.', 'Тепло, уют и нежность.', 'major_03_empress', 'Изобилие.', 'Да.'),
('Император', 'Порядок, структура и власть.', 'Твёрдый план и сильный руководитель.', 'Дисциплина и ясное мышление.', 'Надёжный, но властный партнёр.', 'major_04_emperor', 'Власть.', 'Да, если приложить усилия.'),
('Иерофант', 'Традиция, учение и общие ценности.', 'Следуйте правилам организации.', 'Ищите совета у наставника.', 'Серьёзный, традиционный союз.', 'major_05_hierophant', 'Традиция.', 'Да.'),
('Влюблённые', 'Любовь, гармония и важный выбор.', 'Партнёрство или выбор между предложениями.', 'Сверяйте выбор со своими ценностями.', 'Глубокое взаимное притяжение.', 'major_06_lovers', 'Любовь и выбор.', 'Да.'),
('Колесница', 'Победа благодаря решимости.', 'Двигайтесь вперёд, и вы победите.', 'Держите под контролем противоречивые порывы.', 'Движение вперёд вместе и с целью.', 'major_07_chariot', 'Победа.', 'Да.'),
('Сила', 'Внутренняя сила, терпение и смелость.', 'Мягкое упорство решит задачу.', 'Спокойная уверенность укрощает страх.', 'Нежность преодолевает ссору.', 'major_08_strength', 'Смелость.', 'Да.'),
('Отшельник', 'Уединение, размышление и внутренний поиск.', 'Работайте в одиночку и думайте глубоко.', 'Ищите ответы внутри себя.', 'Время дистанции или одиночества.', 'major_09_hermit', 'Размышление.', 'Не сейчас.'),
('Колесо Фортуны', 'Циклы, перемены и удача.', 'Удачный поворот в карьере.', 'Примите, что всё меняется.', 'Судьба сводит людей вместе.', 'major_10_wheel_of_fortune', 'Поворот судьбы.', 'Да.'),
('Справедливость', 'Честность, правда и равновесие.', 'Честный труд вознаграждается по заслугам.', 'Спокойно взвесьте факты.', 'Справедливые и равные отношения.', 'major_11_justice', 'Справедливость.', 'Да, если вы честны.'),
('Повешенный', 'Пауза, смирение и новый взгляд.', 'Проекты пока приостановлены.', 'Посмотрите на ситуацию с другой стороны.', 'Ожидание и жертва в любви.', 'major_12_hanged_man', 'Пауза.', 'Пока нет.'),
('Смерть', 'Конец, который освобождает место обновлению.', 'Один этап работы завершён.', 'Отпустите старые убеждения.', 'Отношения полностью меняются.', 'major_13_death', 'Преображение.', 'Нет.'),
('Умеренность', 'Равновесие, мера и терпение.', 'Спокойное сотрудничество приносит плоды.', 'Найдите золотую середину.', 'Гармония и взаимная забота.', 'major_14_temperance', 'Равновесие.', 'Да.'),
('Дьявол', 'Искушение, привязанность и ограничения.', 'Остерегайтесь ловушки или нечестной сделки.', 'Заметьте, что вами управляет.', 'Страсть вместе с зависимостью.', 'major_15_devil', 'Искушение.', 'Нет.'),
('Башня', 'Внезапное потрясение и откровение.', 'Неожиданная встряска на работе.', 'Старые иллюзии рушатся.', 'Острый кризис в отношениях.', 'major_16_tower', 'Потрясение.', 'Нет.'),
('Звезда', 'Надежда, вдохновение и исцеление.', 'Появляется многообещающая перспектива.', 'Возвращается вера в будущее.', 'Искренняя и нежная любовь.', 'major_17_star', 'Надежда.', 'Да.'),
('Луна', 'Иллюзия, страх и неопределённость.', 'Условия неясны; проверьте детали.', 'Не верьте каждому впечатлению.', 'Сомнения и скрытые мотивы.', 'major_18_moon', 'Иллюзия.', 'Неясно.'),
('Солнце', 'Радость, успех и жизненная сила.', 'Успех и признание на работе.', 'Ясность и оптимизм.', 'Счастливые и открытые отношения.', 'major_19_sun', 'Успех.', 'Да.'),
('Суд', 'Пробуждение, обновление и призыв.', 'Второй шанс в работе.', 'Услышьте своё внутреннее призвание.', 'Примирение и обновление.', 'major_20_judgement', 'Обновление.', 'Да.'),
('Мир', 'Завершение, целостность и достижение.', 'Цель полностью достигнута.', 'Чувство целостности и полноты.', 'Полный и гармоничный союз.', 'major_21_world', 'Завершение.', 'Да.');
